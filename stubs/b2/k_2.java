// Stand-in for the ads SDK's internal task (shrunk name b2.k_2) and its nested holder type.
package b2;

public class k_2 {
    public void x() {
    }

    public static class a_2 {
    }
}
