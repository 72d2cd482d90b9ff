// Stand-in for Google Mobile Ads' internal AdListener adapter (shrunk name x5.oi): holds the v4.b_2 listener.
package x5;

public class oi {
    public final v4.b_2 a;

    public oi(v4.b_2 listener) {
        this.a = listener;
    }
}
