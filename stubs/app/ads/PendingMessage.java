// Stand-in for the ads SDK's player message: the target it is delivered to.
package app.ads;

public class PendingMessage {
    public final Target target;

    public PendingMessage(Target target) {
        this.target = target;
    }

    public interface Target {
        void handle(PendingMessage message) throws DeliveryException;
    }
}
