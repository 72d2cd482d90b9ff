// Stand-in for the ads SDK's listener event (shrunk name n0_2).
package com.google.android.gms.internal.ads;

public class n0_2 {
}
