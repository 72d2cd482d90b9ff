// Stand-in for the crypto library's key material type (shrunk name k8_2).
package com.google.android.gms.internal.ads;

public class k8_2 {
}
