// Stand-in for the ads SDK's ad response payload handed to a request's callbacks.
package app.ads;

public class AdPayload {
}
