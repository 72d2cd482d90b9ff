// Stand-in for the ads SDK's listener source.
package com.google.android.gms.internal.ads;

public class ListenerSource {
}
