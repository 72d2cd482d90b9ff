// Stand-in for the ads SDK's pending task told of a failure.
package ads;

public interface PendingTask {
    void onFailed();
}
