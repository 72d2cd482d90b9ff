// Stand-in for the sign-in service's resolve-account response: its result and account accessor.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public class ResolveAccountResponse {
    public final ConnectionResult connectionResult;
    public final f_2 accessor;

    public ResolveAccountResponse(ConnectionResult result, f_2 accessor) {
        this.connectionResult = result;
        this.accessor = accessor;
    }

    public f_2 getAccountAccessor() {
        return this.accessor;
    }
}
