// Stand-in for the crypto library's key message: its serialized form.
package ads;

public class KeyValue {
    public final ByteData data;

    public KeyValue(ByteData data) {
        this.data = data;
    }

    public ByteData toByteData() {
        return this.data;
    }
}
