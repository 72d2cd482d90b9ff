// Stand-in for the ads SDK's internal web view client (shrunk name v1_2): its web view host.
package com.google.android.gms.internal.ads;

import adcore.ClientCallbackAdapter;
import adcore.WebViewClientHost;

public class v1_2 implements WebViewClientHost {
    public static int J;
    public Host i;
    public ClientCallbackAdapter p;

    public interface Host {
        void I0();

        b5.i_2 F();
    }
}
