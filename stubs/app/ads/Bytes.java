// Stand-in for the ads SDK's immutable byte string.
package app.ads;

public class Bytes {
    public static final Bytes EMPTY = new Bytes(new byte[0]);
    public final byte[] data;

    public Bytes(byte[] data) {
        this.data = data;
    }
}
