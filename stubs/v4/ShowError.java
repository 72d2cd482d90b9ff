// Stand-in for Google Mobile Ads' AdError (the code's v4.a_2 points here): why a full-screen ad could not show.
package v4;

public class ShowError {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}
