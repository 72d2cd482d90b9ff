// Stand-in for the ads SDK's internal session (ads.Session): its controller's worker.
package ads;

import com.google.android.gms.internal.ads.e2_2;

public class Session {
    public Controller controller;

    public static class Controller {
        public e2_2 worker;
    }
}
