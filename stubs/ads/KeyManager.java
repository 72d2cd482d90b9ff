// Stand-in for the crypto library's key manager: its type URL, primitives, key factory and material type.
package ads;

import com.google.android.gms.internal.ads.KeyMaterialType;

import java.util.Objects;
import java.util.Set;

public class KeyManager {
    public final String typeUrl;
    public final Set<Class<?>> primitives;
    public final Factory factory;
    public final KeyMaterialType materialType;

    public KeyManager(String typeUrl, Set<Class<?>> primitives, Class<?> keyFormatClass, KeyMaterialType materialType) {
        this.typeUrl = typeUrl;
        this.primitives = primitives;
        this.factory = new Factory(keyFormatClass);
        this.materialType = materialType;
    }

    public String getTypeUrl() {
        return this.typeUrl;
    }

    public Set<Class<?>> supportedPrimitives() {
        return this.primitives;
    }

    public Factory keyFactory() {
        return this.factory;
    }

    public KeyMaterialType getMaterialType() {
        return this.materialType;
    }

    public void validateKey(KeyValue key) {
        Objects.requireNonNull(key);
    }

    /**
     * Ignores the class and returns the key itself, where the crypto library's key manager builds
     * a primitive of that class from the key.
     */
    public Object getPrimitive(KeyValue key, Class<?> primitiveClass) {
        return key;
    }

    public static class Factory {
        public final Class<?> keyFormatClass;

        public Factory(Class<?> keyFormatClass) {
            this.keyFormatClass = keyFormatClass;
        }
    }
}
