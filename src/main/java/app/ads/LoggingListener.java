package app.ads;

/**
 * Receives a status and changes no state.
 */
public class LoggingListener implements z4.c_2 {
    @Override
    public void a(z4.b_2 status) {
        status.toString();

    }
}
