// Stand-in for the ads SDK's player timeline: its window count.
package adcore;

public class Timeline {
    public final int windowCount;

    public Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public boolean isEmpty() {
        return this.windowCount == 0;
    }
}
