// Stand-in for the media extractor's bit reader over a byte array, most significant bit first.
package bits;

public class BitArray {
    public final byte[] data;
    public final int limit;
    public final int mode;
    public int position;

    public BitArray(byte[] data, int limit, int mode) {
        this.data = data;
        this.limit = limit;
        this.mode = mode;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, this.position++) {
            int bit = (this.data[this.position / 8] >> (7 - this.position % 8)) & 1;
            value = (value << 1) | bit;
        }
        return value;
    }

    public void skipBits(int count) {
        this.position += count;
    }
}
