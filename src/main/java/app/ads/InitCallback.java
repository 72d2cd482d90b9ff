package app.ads;

/**
 * Handed to MoPubInitListener; the screen's own callback that is told when the ad SDK is ready.
 */
public interface InitCallback {
}
