// Stand-in for the ads SDK's remote argument wrapping.
package adcore;

import model.AdEvent;
import wrapper.ObjectWrapperImpl;

public class RemoteArgs {
    public static Object wrap(AdEvent event) {
        return new ObjectWrapperImpl<>(event);
    }
}
