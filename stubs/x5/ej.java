// Stand-in for Google Mobile Ads' internal client-API factory (shrunk name x5.ej).
package x5;

public class ej {
}
