// Stand-in for Play services' sign-in client (shrunk name o5.b0_2): holds its connection listener.
package o5;

public class b0_2 {
    public c0_2 o;
}
