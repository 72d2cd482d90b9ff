// Stand-in for the ads SDK's immutable list (shrunk name n6_2).
package com.google.android.gms.internal.ads;

public class n6_2<T> {
}
