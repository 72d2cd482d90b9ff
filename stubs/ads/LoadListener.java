// Stand-in for the ads SDK's HTML load listener.
package ads;

public interface LoadListener {
    void onHtmlLoaded(boolean loaded);
}
