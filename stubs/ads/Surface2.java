// Stand-in for the ads SDK's internal video surface (ads.Surface2): only passed along.
package ads;

public class Surface2 {
}
