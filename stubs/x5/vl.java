// Stand-in for Google Mobile Ads' internal empty ad loader (shrunk name x5.vl): loads nothing.
package x5;

public class vl {
}
