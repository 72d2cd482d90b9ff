// Stand-in for the ads SDK's internal handler (shrunk name x5.d20).
package x5;

public class d20 {
    public void j() {
    }
}
