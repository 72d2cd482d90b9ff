// Stand-in for the ads SDK's mediation adapter description.
package ads;

public class AdapterInfo {
}
