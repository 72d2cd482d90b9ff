// Stand-in for the ads SDK's internal worker (shrunk name c5.r_2).
package c5;

public class r_2 {
    public void a() {
    }
}
