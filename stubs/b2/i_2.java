// Stand-in for the ads SDK's internal task holder (shrunk name b2.i_2).
package b2;

public class i_2 extends k_2.a_2 {
    public void l() {
    }
}
