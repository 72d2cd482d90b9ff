// Stand-in for the ads SDK's internal media period type (shrunk name f0_2): only its callback type is used.
package app.tasks2;

public interface f0_2 {
    interface a_2 {
        void g(a0_2 period);
    }
}
