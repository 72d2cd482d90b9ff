package ads;

/**
 * Told when the app-open ad step is over (shown and closed, or skipped), so the start goes on.
 */
public interface AdShowListener {
    /**
     * Called once per show request, also when no ad could be shown.
     */
    void onComplete();
}
