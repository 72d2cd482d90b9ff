// Stand-in for the ads SDK's immutable string list.
package ads;

import com.google.android.gms.internal.ads.ImmutableList;

public class StringList extends ImmutableList<String> {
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
