// Stand-in for the media SDK's MediaPeriod: only its prepared-callback type is used.
package app.tasks2;

public interface MediaPeriod {
    interface Listener {
        void onPrepared(MediaPeriodHolder holder);
    }
}
