// Stand-in for the ads SDK's queued request.
package app.ads;

public class QueuedRequest {
}
