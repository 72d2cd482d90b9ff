// Stand-in for the measurement SDK's result receiver (app.measurement.service.ResultCallback on the meas branch): is handed the result bundle.
package callbacks;

import android.os.Bundle;

public abstract class ResultCallback {
    public abstract void onResult(Bundle result);
}
