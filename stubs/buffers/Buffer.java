// Stand-in for the I/O library's byte buffer.
package buffers;

public class Buffer {
}
