// Stand-in for Play services' internal API manager: only its connection callback type is used.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.f_2;

import java.util.Set;

import app.signin.SignInCallback;

public class GoogleApiManager {
    public static class ConnectionCallback implements o5.c0_2, SignInCallback {
        public ConnectionResult result;
        public Service service;
        public f_2 accountAccessor;
        public Set<Scope> scopes;
        public boolean connected;

        public void onConnectionResult(ConnectionResult result) {
            this.result = result;
        }

        public interface Service {
            void onSignIn(f_2 accessor, Set<Scope> scopes);
        }
    }
}
