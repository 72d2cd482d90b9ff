// Stand-in for the ads SDK's result source (shrunk name h0_2): holds its result bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class h0_2 {
    public Bundle g;
}
