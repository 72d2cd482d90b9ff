// Stand-in for the ads SDK's internal registry entry (ads.Registry): only passed along.
package ads;

public class Registry {
}
