// Stand-in for the ads SDK's web view client callback adapter: holds its wrapper.
package adcore;

public class ClientCallbackAdapter {
    public final Wrapper wrapper;

    public ClientCallbackAdapter(Wrapper wrapper) {
        this.wrapper = wrapper;
    }
}
