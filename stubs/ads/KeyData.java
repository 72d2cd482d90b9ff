// Stand-in for the crypto library's key data message: type URL, key value and material type.
package ads;

import com.google.android.gms.internal.ads.KeyMaterialType;

public class KeyData {
    public String typeUrl;
    public ByteData value;
    public KeyMaterialType materialType;

    public static KeyDataBuilder newBuilder() {
        return new KeyDataBuilder();
    }

    public static void setTypeUrl(KeyData data, String typeUrl) {
        data.typeUrl = typeUrl;
    }

    public static void setValue(KeyData data, ByteData value) {
        data.value = value;
    }

    public static void setMaterialType(KeyData data, KeyMaterialType materialType) {
        data.materialType = materialType;
    }
}
