// Stand-in for Play services' connection listener type (shrunk name o5.c0_2).
package o5;

public interface c0_2 {
}
