// Stand-in for the ads SDK's internal tracker (shrunk name x5.lt).
package x5;

public class lt {
    public void j() {
    }
}
