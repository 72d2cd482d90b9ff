// Stand-in for the ads SDK's internal session (shrunk name x5.zi0).
package x5;

public class zi0 {
    public void v() {
    }
}
