// Stand-in for the sign-in service's sign-in response: its result and resolve-account response.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

public class zaj {
    public final ConnectionResult connectionResult;
    public final ResolveAccountResponse resolveAccountResponse;

    public zaj(ConnectionResult result, ResolveAccountResponse response) {
        this.connectionResult = result;
        this.resolveAccountResponse = response;
    }
}
