// Stand-in for media2 ExoPlayer's Metadata: holds its entries.
package androidx.media2.exoplayer.external.metadata;

import androidx.media2.exoplayer.external.metadata.icy.IcyHeaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only IcyHeaders; ExoPlayer's Metadata takes any Entry.
 */
public final class Metadata {
    public final List<IcyHeaders> entries;

    public Metadata(IcyHeaders entry) {
        this.entries = Collections.singletonList(entry);
    }

    private Metadata(List<IcyHeaders> entries) {
        this.entries = entries;
    }

    /** A copy with the entry appended. */
    public Metadata a(IcyHeaders entry) {
        List<IcyHeaders> all = new ArrayList<>(entries);
        all.add(entry);
        return new Metadata(all);
    }
}
