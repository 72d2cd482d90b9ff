// Stand-in for the media SDK's internal period info (media.MediaPeriodInfo): holds duration and seekability.
package media;

public class MediaPeriodInfo {
    public long durationUs;
    public boolean seekable;

    public long getDurationUs() {
        return durationUs;
    }

    public boolean isSeekable() {
        return seekable;
    }
}
