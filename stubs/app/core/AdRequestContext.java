// Stand-in for the ads SDK's ad request context: its callbacks.
package app.core;

import app.ads.CallbackHolder;

public class AdRequestContext {
    public CallbackHolder callbacks;
}
