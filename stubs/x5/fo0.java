// Stand-in for the ads SDK's internal error result: holds its code (shrunk name x5.fo0).
package x5;

public class fo0 {
    public final int code;

    public fo0(int code) {
        this.code = code;
    }
}
