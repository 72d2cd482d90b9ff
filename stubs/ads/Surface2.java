// Stand-in for the ads SDK's internal video surface (ads.Surface2): the same SDK object as the
// media period and player host b_2, so it is one.
package ads;

public class Surface2 extends com.google.android.gms.internal.ads.b_2 {
}
