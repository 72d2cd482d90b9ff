// Stand-in for the ads SDK's listener event.
package com.google.android.gms.internal.ads;

public class HolderEvent {
}
