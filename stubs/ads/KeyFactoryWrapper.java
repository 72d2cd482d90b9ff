// Stand-in for the crypto library's key factory: makes a key from serialized key format bytes.
package ads;

public class KeyFactoryWrapper {
    public final KeyManager.Factory factory;

    public KeyFactoryWrapper(KeyManager.Factory factory) {
        this.factory = factory;
    }

    public KeyValue createKey(ByteData format) {
        if (format.bytes == null) {
            throw new InvalidProtoException("no key format bytes");
        }
        return new KeyValue(format);
    }
}
