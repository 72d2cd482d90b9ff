// Stand-in for the ads SDK's text receiver.
package app.ads;

public interface TextReceiver {
    void receive(String text);
}
