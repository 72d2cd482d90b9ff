// Stand-in for the ad SDK's internal error-message factory (messages.Messages): builds a message with its code.
package messages;

public final class Messages {
    public final int code;
    public final Object message;
    public final Object cause;

    private Messages(int code, Object message, Object cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static Object create(int code, Object message, Object cause) {
        return new Messages(code, message, cause);
    }
}
