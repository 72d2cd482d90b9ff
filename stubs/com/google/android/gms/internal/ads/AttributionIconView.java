// Stand-in for the ads SDK's attribution icon view.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AttributionInfo;

public class AttributionIconView extends View {
    public AttributionIconView(Context context, AttributionInfo info, ViewGroup.LayoutParams params) {
        super(context);
        setLayoutParams(params);
    }
}
