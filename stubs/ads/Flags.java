// Stand-in for the ads SDK's flag store: reads each flag's current value.
package ads;

public class Flags {
    public static final Flags INSTANCE = new Flags();
    public final Store store = new Store();

    public static class Store {
        public <T> T get(Flag<T> flag) {
            return flag.value;
        }
    }
}
