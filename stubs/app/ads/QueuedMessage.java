// Stand-in for the ads SDK's queued message.
package app.ads;

public class QueuedMessage {
}
