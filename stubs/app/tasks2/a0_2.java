// Stand-in for the ads SDK's internal media period (shrunk name a0_2): holds its released flag and callback.
package app.tasks2;

public class a0_2 {
    public boolean T;
    public f0_2.a_2 x;
}
