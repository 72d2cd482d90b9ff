// Stand-in for the ads SDK's native asset keys (shrunk name w2_2): the asset keys whose views forward clicks.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

import ads.StringList;

public class w2_2 {
    public static ImmutableList<String> v = new StringList();
    public ViewGroup k;
    public View n;
}
