// Stand-in for the ads SDK's mediation load listener.
package com.google.android.gms.ads.mediation;

import results.AdResult;

public interface MediationLoadListener {
    void onMediationAdLoaded(AdResult result);
}
