// Stand-in for Google Mobile Ads' internal client-API factory.
package x5;

public class ClientApi {
}
