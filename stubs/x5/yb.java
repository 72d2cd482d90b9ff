// Stand-in for the ads SDK's internal unseekable seek map: holds its duration (shrunk name x5.yb).
package x5;

public class yb {
    public static final Object d = new Object();
    public final long durationUs;

    public yb(long durationUs) {
        this.durationUs = durationUs;
    }
}
