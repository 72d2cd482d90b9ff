// Stand-in for the ads SDK's flag backing store: holds its source.
package com.google.android.gms.internal.ads;

public class FlagBackingStore {
    public Object source;
}
