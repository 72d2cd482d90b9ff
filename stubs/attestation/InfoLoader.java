// Stand-in for the SDK's client info loader: answers the info last stored for it (none until then).
package attestation;

import android.content.Context;

import adcore.ClientInfo;

public class InfoLoader {
    public static ClientInfo stored;

    public static ClientInfo load(Context context, String packageName, String versionCode) {
        return stored;
    }
}
