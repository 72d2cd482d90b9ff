// Stand-in for the media extractor's timestamp adjuster.
package ads;

public class TimeAdjuster {
}
