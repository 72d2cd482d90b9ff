// Stand-in for the ads SDK's internal media source listener: told a refreshed timeline.
package x5;

public interface MediaSourceListener {
    void onSourceInfoRefreshed(SinglePeriodTimeline timeline, Object manifest);
}
