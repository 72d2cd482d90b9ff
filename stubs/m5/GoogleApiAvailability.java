// Stand-in for Play services' GoogleApiAvailability: only held.
package m5;

public class GoogleApiAvailability {
}
