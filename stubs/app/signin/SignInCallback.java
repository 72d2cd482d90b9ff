// Stand-in for the sign-in service's callback interface.
package app.signin;

public interface SignInCallback {
}
