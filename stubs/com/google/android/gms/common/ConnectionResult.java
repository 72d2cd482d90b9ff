// Stand-in for Play services' ConnectionResult: holds its status code.
package com.google.android.gms.common;

public class ConnectionResult {
    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }

    public boolean o() {
        return this.code == 0;
    }
}
