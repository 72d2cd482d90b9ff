// Stand-in for the ads SDK's internal progressive media period: the state its prepare step reads and sets (shrunk name x5.jb).
package x5;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzank;

public class jb {
    public ac D;
    public long E;
    public boolean[] F;
    public boolean[] G;
    public boolean H;
    public boolean N;
    public ob n;
    public final Condition r = new Condition();
    public final SparseArray<Queue> v = new SparseArray<>();
    public Callback w;
    public SeekMap x;
    public boolean y;
    public boolean z;

    public static class Condition {
        public boolean j;
    }

    public static class Queue {
        public zzank format;

        public zzank g() {
            return format;
        }
    }

    public interface Callback {
        void a(jb period);
    }

    public interface SeekMap {
        long a();

        void zza();
    }
}
