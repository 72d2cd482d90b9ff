// Stand-in for the image loader's encode options.
package imaging;

public class EncodeOptions {
}
