// Stand-in for Google Mobile Ads' internal empty ad loader: loads nothing.
package x5;

public class EmptyAdLoader {
}
