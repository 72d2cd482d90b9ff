// Stand-in for the ads SDK's result source: holds its result bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class ResultSource {
    public Bundle result;
}
