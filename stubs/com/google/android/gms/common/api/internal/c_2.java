// Stand-in for Play services' internal API manager (shrunk name c_2): only its connection callback type is used.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.f_2;

import java.util.Set;

import app.signin.SignInCallback;

public class c_2 {
    public static class c_3 implements o5.c0_2, SignInCallback {
        public ConnectionResult result;
        public Service a;
        public f_2 c;
        public Set<Scope> d;
        public boolean e;

        public void b(ConnectionResult result) {
            this.result = result;
        }

        public interface Service {
            void h(f_2 accessor, Set<Scope> scopes);
        }
    }
}
