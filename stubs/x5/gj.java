// Stand-in for Google Mobile Ads' internal singleton holder (shrunk name x5.gj): f = the instance, b = its client API.
package x5;

public class gj {
    public static final gj f = new gj();
    public final ej b = new ej();
}
