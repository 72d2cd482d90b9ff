package app.ads;

/**
 * A failure here is not passed on to another platform.
 */
public class ErrorLoggingAdCallback extends v4.b_2 {
    public ErrorLoggingAdCallback(AdManager adManager) {
    }

    @Override
    public void c(v4.k_2 error) {
        String message = error.b;

    }
}
