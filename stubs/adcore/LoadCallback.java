// Stand-in for the ads SDK's engine load callback: keeps whether the load failed.
package adcore;

public class LoadCallback {
    public boolean failed;

    public void onFailure() {
        this.failed = true;
    }
}
