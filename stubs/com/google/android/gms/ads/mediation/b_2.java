// Stand-in for the ads SDK's mediation load listener (shrunk name b_2).
package com.google.android.gms.ads.mediation;

import results.AdResult;

public interface b_2 {
    void onMediationAdLoaded(AdResult result);
}
