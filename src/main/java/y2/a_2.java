/*
 * Abstract base holding a DataSetObservable and an observer field, with subclasses implementing a
 * and b.
 */
package y2;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class a_2 {
    public DataSetObserver b;
    public final DataSetObservable a = new DataSetObservable();

    public abstract void a(ViewGroup container, int position, Object item);

    public abstract int b();
}
