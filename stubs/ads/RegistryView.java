// Stand-in for the ads SDK's read view of an event registry.
package ads;

public class RegistryView {
    public final EventRegistry registry;

    public RegistryView(EventRegistry registry) {
        this.registry = registry;
    }
}
