// Stand-in for the ads SDK's creative image collector (shrunk name f1_2): the report builder and its lock.
package com.google.android.gms.internal.ads;

import app.ads.CreativeReport;
import app.ads.MessageBuilder;

public class f1_2 {
    public final MessageBuilder a = new MessageBuilder(new CreativeReport());
    public final Object h = new Object();
}
