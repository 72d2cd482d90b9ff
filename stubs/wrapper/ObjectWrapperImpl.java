// Stand-in for the SDK's object wrapper: a local binder holding an object by reference.
package wrapper;

import android.os.Binder;
import android.os.IBinder;

public class ObjectWrapperImpl<T> extends Binder implements ObjectWrapper {
    public final T value;

    public ObjectWrapperImpl(T value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
