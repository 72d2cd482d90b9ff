// Stand-in for the crypto library's key material type.
package com.google.android.gms.internal.ads;

public class KeyMaterialType {
}
