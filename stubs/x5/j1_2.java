// Stand-in for the ads SDK's internal media period callback (shrunk name x5.j1_2).
package x5;

import com.google.android.gms.internal.ads.b_2;

public interface j1_2 {
    void b(b_2 period);
}
