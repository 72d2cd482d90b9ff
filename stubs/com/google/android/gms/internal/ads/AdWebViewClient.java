// Stand-in for the ads SDK's internal web view client: its web view host.
package com.google.android.gms.internal.ads;

import adcore.ClientCallbackAdapter;
import adcore.WebViewClientHost;

public class AdWebViewClient implements WebViewClientHost {
    public static int J;
    public Host i;
    public ClientCallbackAdapter p;

    public interface Host {
        void I0();

        b5.i_2 F();
    }
}
