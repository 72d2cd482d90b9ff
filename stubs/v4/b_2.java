// Stand-in for Google Mobile Ads' AdListener (shrunk name v4.b_2): c = load failed, f = loaded.
package v4;

public abstract class b_2 {
    public void c(k_2 error) {
    }

    public void f() {
    }
}
