// Stand-in for the image loader's bitmap pool.
package pool;

public class BitmapPool {
}
