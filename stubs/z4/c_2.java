// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (shrunk name z4.c_2).
package z4;

public interface c_2 {
    void a(b_2 status);
}
