// Stand-in for the sign-in service's coordinator: its callback, client and scopes.
package app.signin;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.a_2;

import java.util.Set;

public class SignInCoordinator {
    public static final a_2.a_3 CLIENT_BUILDER = new a_2.a_3();
    public SignInCallback callback;
    public Client client;
    public Set<Scope> scopes;

    public interface Client {
        void disconnect();
    }
}
