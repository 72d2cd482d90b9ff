// Stand-in for the tasks API's listener registration: its lock and listener.
package async;

public class ListenerRegistration {
    public final Object lock = new Object();
    public CompletionListener listener;
}
