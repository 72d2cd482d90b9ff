// Stand-in for Google Mobile Ads' InitializationStatus (shrunk name z4.b_2): what the SDK initialization reports.
package z4;

public class b_2 {
}
