// Stand-in for the ads SDK's native-JS bridge: its messenger sends named messages.
package ads;

import java.util.Map;

public class NativeJsBridge {
    public final Messenger messenger;

    public NativeJsBridge(Messenger messenger) {
        this.messenger = messenger;
    }

    public interface Messenger {
        void send(String name, Map<String, String> message);
    }
}
