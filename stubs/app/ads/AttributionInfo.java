// Stand-in for the ads SDK's native ad attribution info: the corner its icon goes in.
package app.ads;

public class AttributionInfo {
    public int position;
}
