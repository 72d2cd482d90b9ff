// Stand-in for the ads SDK's internal value type (shrunk name l6_2).
package com.google.android.gms.internal.ads;

public class l6_2 {
}
