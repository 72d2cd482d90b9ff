// Stand-in for Google Mobile Ads' internal mediation adapter creator (shrunk name x5.ou).
package x5;

public class ou {
}
