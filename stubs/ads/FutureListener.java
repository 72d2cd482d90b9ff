// Stand-in for the ads SDK's signal future listener.
package ads;

public interface FutureListener {
    void dispatch(Object response);

    void onSignalError(Throwable error);
}
