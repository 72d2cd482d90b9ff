// Stand-in for the sign-in service's account accessor (shrunk name f_2).
package com.google.android.gms.common.internal;

public class f_2 {
}
