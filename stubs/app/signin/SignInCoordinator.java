// Stand-in for the sign-in service's coordinator: its callback, client and scopes.
package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class SignInCoordinator {
    public static final Api.AbstractClientBuilder CLIENT_BUILDER = new Api.AbstractClientBuilder();
    public SignInCallback callback;
    public Client client;
    public Set<Scope> scopes;

    public interface Client {
        void disconnect();
    }
}
