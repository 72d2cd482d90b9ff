// Stand-in for the ads SDK's player message delivery exception.
package app.ads;

public class DeliveryException extends Exception {
    public DeliveryException(String message) {
        super(message);
    }
}
