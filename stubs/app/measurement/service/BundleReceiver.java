// Stand-in for the measurement SDK's bundle-receiver binder interface.
package app.measurement.service;

import android.os.IInterface;

public interface BundleReceiver extends IInterface {
}
