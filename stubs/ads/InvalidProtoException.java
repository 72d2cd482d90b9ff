// Stand-in for the protobuf parse failure.
package ads;

public class InvalidProtoException extends RuntimeException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
