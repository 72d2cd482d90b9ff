// Stand-in for the ads SDK's internal media format (zzank): holds its sample MIME type.
package com.google.android.gms.internal.ads;

public class zzank {
    public int j;
    public String k;
    public String m;
    public String n;
    public int r;
    public int s;
    public float t;
}
