// Stand-in for Google Mobile Ads' FullScreenContentCallback (the code's v4.j_2 points here).
package v4;

public abstract class AdScreenCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(ShowError error) {
    }
}
