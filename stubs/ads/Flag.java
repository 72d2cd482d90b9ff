// Stand-in for the ads SDK's feature flag: holds its current value.
package ads;

public class Flag<T> {
    public T value;

    public Flag(T value) {
        this.value = value;
    }

    public T read(Object source) {
        return this.value;
    }

    public T value() {
        return this.value;
    }
}
