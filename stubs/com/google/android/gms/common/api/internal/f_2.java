// Stand-in for Play services' internal API manager (shrunk name f_2): its context and availability helper.
package com.google.android.gms.common.api.internal;

import android.content.Context;

public class f_2 {
    public Context c;
    public m5.GoogleApiAvailability d;
}
