/*
 * Abstract BundleReceiver base that gives BinderStub one fixed descriptor string.
 */
package app.measurement.service;

public abstract class BundleReceiverStub extends BinderStub implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }
}
