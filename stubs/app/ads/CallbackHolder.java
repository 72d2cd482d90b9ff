// Stand-in for the ads SDK's request callbacks: the receiver of the ad payload.
package app.ads;

public class CallbackHolder {
    public Receiver receiver;

    public interface Receiver {
        void deliver(AdPayload payload);
    }
}
