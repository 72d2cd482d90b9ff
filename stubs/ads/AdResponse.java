// Stand-in for the ads SDK's signal response handed to a future listener.
package ads;

public class AdResponse {
}
