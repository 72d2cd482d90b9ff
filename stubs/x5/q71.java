// Stand-in for the ads SDK's internal operation: holds its result (shrunk name x5.q71).
package x5;

public class q71 {
    public fo0 result;

    public void p(fo0 result) {
        this.result = result;
    }
}
