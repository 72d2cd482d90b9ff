// Stand-in for the ads SDK's immutable string list.
package ads;

import com.google.android.gms.internal.ads.n6_2;

public class StringList extends n6_2<String> {
    public final String[] items;
    public final int size;

    public StringList(String... items) {
        this.items = items;
        this.size = items.length;
    }

    public String get(int index) {
        return this.items[index];
    }
}
