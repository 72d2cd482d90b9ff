// Stand-in for the ads SDK's internal binder holder: its binder client (shrunk name x5.rs).
package x5;

public class rs {
    public Client a;

    public interface Client {
        void b();
    }
}
