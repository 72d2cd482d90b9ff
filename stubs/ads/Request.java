// Stand-in for the ads SDK's internal request (ads.Request): its owner and that owner's remote client.
package ads;

import android.os.RemoteException;

public class Request {
    public Owner owner;

    public static class Owner {
        public Client client;
    }

    public interface Client {
        void notifyEvent(int event) throws RemoteException;
    }
}
