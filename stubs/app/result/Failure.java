// Stand-in for the ads SDK's ad failure: code and message.
package app.result;

public class Failure {
    public final int code;
    public final String message;

    public Failure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
