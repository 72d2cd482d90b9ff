/*
 * Two-way outcome that the splash runnables and retry button report to.
 */
package app.ads;

public interface SplashCallback {
    public void onSuccess();
    public void onFailure();
}
