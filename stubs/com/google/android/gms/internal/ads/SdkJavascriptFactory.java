// Stand-in for the ads SDK's JavaScript engine factory: its context, source and version info.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class SdkJavascriptFactory {
    public Context context;
    public String source;
    public zzcgy versionInfo;
}
