// Stand-in for the sign-in service's API descriptor and its client builder.
package com.google.android.gms.common.api;

public class Api {
    public static class AbstractClientBuilder {
    }
}
