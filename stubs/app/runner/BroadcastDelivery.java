// Stand-in for the ads SDK's listener broadcast: runs the broadcast on every listener entry not released.
package app.runner;

import java.util.concurrent.CopyOnWriteArrayList;

import app.events.Listeners;

public class BroadcastDelivery {
    public static void deliverAll(CopyOnWriteArrayList<?> entries, ListenerRegistry.Broadcast broadcast) {
        for (Object entry : entries) {
            new TaskDispatcher((Listeners.Entry) entry, broadcast).run();
        }
    }
}
