// Stand-in for the ads SDK's internal state (shrunk name x5.hb0).
package x5;

public class hb0 {
    public boolean d;
}
