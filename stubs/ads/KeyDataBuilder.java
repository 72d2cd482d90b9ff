// Stand-in for the crypto library's key data builder: build() hands out the instance, later changes copy it first.
package ads;

public class KeyDataBuilder {
    public KeyData instance = new KeyData();
    public boolean isBuilt;

    public void copyOnWrite() {
        KeyData copy = new KeyData();
        KeyData.setTypeUrl(copy, this.instance.typeUrl);
        KeyData.setValue(copy, this.instance.value);
        KeyData.setMaterialType(copy, this.instance.materialType);
        this.instance = copy;
    }

    public KeyData build() {
        this.isBuilt = true;
        return this.instance;
    }
}
