// Stand-in for the ads SDK's load result.
package adcore;

public class LoadResult {
}
