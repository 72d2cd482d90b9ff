// Stand-in for the ads SDK's native asset keys: the asset keys whose views forward clicks.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

import ads.StringList;

public class NativeAssetKeys {
    public static ImmutableList<String> clickKeys = new StringList();
    public ViewGroup k;
    public View n;
}
