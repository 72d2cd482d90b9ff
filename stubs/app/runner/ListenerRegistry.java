// Stand-in for the ads SDK's listener registry: a broadcast is a callback run on each listener.
package app.runner;

import app.events.Listeners;

public class ListenerRegistry {
    public interface Broadcast extends Listeners.Callback {
    }
}
