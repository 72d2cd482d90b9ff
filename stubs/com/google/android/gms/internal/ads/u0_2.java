// Stand-in for the ads SDK's JavaScript engine factory (shrunk name u0_2): its context, source and version info.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class u0_2 {
    public Context b;
    public String c;
    public zzcgy d;
}
