// Stand-in for the ads SDK's internal task (shrunk name x5.gm0).
package x5;

public class gm0 {
    public void a() {
    }
}
