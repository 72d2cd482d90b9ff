// Stand-in for the ads SDK's internal video view state (shrunk name p1_2).
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public class p1_2 {
    public ViewGroup j;
    public m0_2 l;
    public long n;
    public TextureView o;
    public boolean p;
    public boolean s;
    public Bitmap x;
    public View y;
    public boolean z;
}
