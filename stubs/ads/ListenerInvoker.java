// Stand-in for the ads SDK's listener invoker.
package ads;

public interface ListenerInvoker {
    void notifyListener(Object listener);
}
