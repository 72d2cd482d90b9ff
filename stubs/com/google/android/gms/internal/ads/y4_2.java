// Stand-in for the ads SDK's listener source (shrunk name y4_2).
package com.google.android.gms.internal.ads;

public class y4_2 {
}
