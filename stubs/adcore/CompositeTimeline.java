// Stand-in for the ads SDK's playlist timeline: its child timelines.
package adcore;

public class CompositeTimeline extends Timeline {
    public final Timeline[] timelines;

    public CompositeTimeline(Timeline... timelines) {
        super(timelines.length);
        this.timelines = timelines;
    }
}
