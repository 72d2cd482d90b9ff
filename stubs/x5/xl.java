// Stand-in for the ads SDK's internal load callback holder (shrunk name x5.xl).
package x5;

public class xl {
    public xs i;
}
