// Stand-in for the ads SDK's internal activator (shrunk name d2_2): its executor and activation step.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class d2_2 {
    public Executor j;

    public void a() {
    }
}
