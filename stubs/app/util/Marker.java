// Stand-in for the ads SDK's overload marker type.
package app.util;

public class Marker {
}
