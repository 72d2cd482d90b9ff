// Stand-in for the ads SDK's failure handler.
package listeners;

import ads.FailureCode;

public interface ErrorHandler {
    void onFailure(FailureCode code);
}
