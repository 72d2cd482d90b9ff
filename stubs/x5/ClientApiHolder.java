// Stand-in for Google Mobile Ads' internal singleton holder: the instance and its client API.
package x5;

public class ClientApiHolder {
    public static final ClientApiHolder INSTANCE = new ClientApiHolder();
    public final ClientApi clientApi = new ClientApi();
}
