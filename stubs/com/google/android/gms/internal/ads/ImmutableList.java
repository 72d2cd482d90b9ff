// Stand-in for the ads SDK's immutable list.
package com.google.android.gms.internal.ads;

public class ImmutableList<T> {
}
