// Stand-in for Google Mobile Ads' internal mediation adapter creator.
package x5;

public class AdapterCreator {
}
