// Stand-in for the ads SDK's result dispatcher: keeps the result delivered to it.
package adcore;

public class ResultDispatcher {
    public LoadResult delivered;

    public void deliver(LoadResult result) {
        this.delivered = result;
    }
}
