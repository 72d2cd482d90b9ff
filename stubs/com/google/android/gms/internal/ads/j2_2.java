// Stand-in for the ads SDK's internal ad listener (shrunk name j2_2).
package com.google.android.gms.internal.ads;

import x5.ne0;
import x5.tf0;

public class j2_2 implements l2_2 {
    @Override
    public void O(tf0<ne0> action) {
    }
}
