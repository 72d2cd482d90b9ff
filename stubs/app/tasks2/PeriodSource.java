// Stand-in for the media SDK's period source listener: told the duration and seekability.
package app.tasks2;

public interface PeriodSource {
    void onSourceInfo(long durationUs, boolean seekable);
}
