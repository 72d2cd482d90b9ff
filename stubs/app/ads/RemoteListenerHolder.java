// Stand-in for the ads SDK's holder of a remote ad listener.
package app.ads;

public class RemoteListenerHolder {
    public RemoteListener listener;
}
