// Stand-in for the SDK's mutable holder: its kind and value.
package support;

import async.CompletionListener;

public class MutableHolder implements CompletionListener {
    public final int kind;
    public Object value;

    public MutableHolder(int kind) {
        this.kind = kind;
    }
}
