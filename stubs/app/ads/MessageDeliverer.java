// Stand-in for the ads SDK's player message deliverer: hands a message to its target.
package app.ads;

public class MessageDeliverer {
    public static void deliver(PendingMessage message) throws DeliveryException {
        message.target.handle(message);
    }
}
