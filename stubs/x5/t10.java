// Stand-in for the ads SDK's internal task target (shrunk name x5.t10).
package x5;

public class t10 {
}
