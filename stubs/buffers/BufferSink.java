// Stand-in for the I/O library's sink writing into a buffer.
package buffers;

public class BufferSink {
    public final Buffer buffer;

    public BufferSink(Buffer buffer) {
        this.buffer = buffer;
    }
}
