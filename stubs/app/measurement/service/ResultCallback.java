// Stand-in for the measurement SDK's result receiver: a bundle receiver that is handed the result bundle.
package app.measurement.service;

import android.os.Bundle;

public abstract class ResultCallback extends BundleReceiverStub {
    public abstract void onResult(Bundle result);
}
