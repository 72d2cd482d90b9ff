// Stand-in for Google Mobile Ads' AdSize (shrunk name v4.f_2): q = the invalid size, d = anchored adaptive.
package v4;

public class f_2 {
    public static final f_2 q = new f_2(0, 0);
    public final int width;
    public final int height;
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
