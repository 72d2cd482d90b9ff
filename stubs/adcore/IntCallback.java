// Stand-in for the ads SDK's int callback.
package adcore;

public interface IntCallback {
    void accept(int value);
}
