// Stand-in for the ads SDK's response tracker: remembers that its response arrived.
package ads;

public class ResponseTracker {
    public boolean done;

    public static void markDone(ResponseTracker tracker) {
        tracker.done = true;
    }
}
