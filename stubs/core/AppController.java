// Stand-in for the ads SDK's process-wide controller: its clock and runtime stats.
package core;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.RuntimeStats;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import ads.Registry;
import remote.Event;

/**
 * One shared instance: the clock reads System and SystemClock directly, and Events.process drops
 * every event.
 */
public class AppController {
    public static final AppController instance = new AppController();
    public final Clock clock = new Clock();
    public final RuntimeStats stats = new RuntimeStats();
    public final AtomicReference<j0_2> analytics = new AtomicReference<>();
    public final Events events = new Events();
    public final Registries registries = new Registries();

    public static class Events {
        public void process(Event event) {
        }
    }

    public static class Registries {
        public final Set<Registry> active = new HashSet<>();
    }

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    }
}
