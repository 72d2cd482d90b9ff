// Stand-in for Play services' availability helper (shrunk name m5.d_2): only held.
package m5;

public class d_2 {
}
