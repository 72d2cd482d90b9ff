// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (shrunk name d5.b_2): a = load failed, b = loaded (the d5.a_2).
package d5;

public abstract class b_2 {
    public void a(v4.k_2 error) {
    }

    public void b(Object ad) {
    }
}
