// Stand-in for the media extractor's byte reader over an array.
package media;

import bits.BitArray;

/**
 * readBits copies count bytes into bits.data and zeroes bits.position.
 */
public class ParsableBytes {
    public final byte[] data;
    public int position;

    public ParsableBytes(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return this.data.length - this.position;
    }

    public int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public void skipBytes(int count) {
        this.position += count;
    }

    public void readBits(BitArray bits, int count) {
        System.arraycopy(this.data, this.position, bits.data, 0, count);
        this.position += count;
        bits.position = 0;
    }
}
