// Stand-in for the ads SDK's internal track group array: holds its groups.
package x5;

public class TrackGroupArray {
    public final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup[] groups) {
        this.groups = groups;
    }
}
