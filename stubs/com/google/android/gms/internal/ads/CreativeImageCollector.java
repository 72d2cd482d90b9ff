// Stand-in for the ads SDK's creative image collector: the report builder and its lock.
package com.google.android.gms.internal.ads;

import app.ads.CreativeReport;
import app.ads.MessageBuilder;

public class CreativeImageCollector {
    public final MessageBuilder reportBuilder = new MessageBuilder(new CreativeReport());
    public final Object lock = new Object();
}
