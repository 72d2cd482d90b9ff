// Stand-in for the SDK's object-wrapper binder interface.
package wrapper;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
