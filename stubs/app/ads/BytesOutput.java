// Stand-in for the ads SDK's byte string output stream: collects bytes into a Bytes.
package app.ads;

import java.io.ByteArrayOutputStream;

public class BytesOutput extends ByteArrayOutputStream {
    public BytesOutput(int size) {
        super(size);
    }

    public Bytes toBytes() {
        return new Bytes(toByteArray());
    }
}
