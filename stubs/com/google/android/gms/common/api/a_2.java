// Stand-in for the sign-in service's API descriptor (shrunk name a_2) and its client builder (a_3).
package com.google.android.gms.common.api;

public class a_2 {
    public static class a_3 {
    }
}
