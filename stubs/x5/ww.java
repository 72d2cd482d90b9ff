// Stand-in for Google Mobile Ads' internal native-ad-loaded listener adapter (shrunk name x5.ww): holds the h5.b_2.b_3 listener.
package x5;

public class ww {
    public final h5.b_2.b_3 a;

    public ww(h5.b_2.b_3 listener) {
        this.a = listener;
    }
}
