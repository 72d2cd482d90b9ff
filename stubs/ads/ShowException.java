// Stand-in for the ads SDK's show failure (ads.ShowException).
package ads;

public class ShowException extends Exception {
    public ShowException(String message) {
        super(message);
    }
}
