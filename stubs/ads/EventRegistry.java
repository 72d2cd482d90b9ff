// Stand-in for the ads SDK's event registry.
package ads;

public class EventRegistry {
}
