// Stand-in for the ads SDK's listener holder (also named ads.ListenerHolder): holds a listener and its payload.
package listeners;

public class ListenerHolder {
    public Object listener;
    public Object payload;
}
