// Stand-in for the ads SDK's result forwarder.
package ads;

public interface ResultForwarder {
    void forward(Object result);
}
