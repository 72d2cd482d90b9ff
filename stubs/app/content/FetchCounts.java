// Stand-in for the ads SDK's content fetch counts: views found and matched.
package app.content;

public class FetchCounts {
    public final int found;
    public final int matched;

    public FetchCounts(int found, int matched) {
        this.found = found;
        this.matched = matched;
    }
}
