// Stand-in for Google Mobile Ads' LoadAdError (shrunk name v4.k_2; the code's v4.LoadError points here): why a load failed.
package v4;

public class k_2 {
    public final String b;

    public k_2(String message) {
        this.b = message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + b;
    }
}
