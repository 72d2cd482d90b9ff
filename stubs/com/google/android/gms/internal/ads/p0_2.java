// Stand-in for the ads SDK's attribution icon view (shrunk name p0_2).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AttributionInfo;

public class p0_2 extends View {
    public p0_2(Context context, AttributionInfo info, ViewGroup.LayoutParams params) {
        super(context);
        setLayoutParams(params);
    }
}
