// Stand-in for the crypto library's immutable byte string (a serialized key or key format).
package ads;

public class ByteData {
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
