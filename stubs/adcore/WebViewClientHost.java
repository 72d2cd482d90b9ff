// Stand-in for the ads SDK's web view client.
package adcore;

public interface WebViewClientHost {
}
