// Stand-in for the media SDK's SequenceableLoader: only its callback type is used.
package app.tasks2;

public interface SequenceableLoader {
    interface Callback {
        void onContinueLoadingRequested(ProgressiveMediaPeriod period);
    }
}
