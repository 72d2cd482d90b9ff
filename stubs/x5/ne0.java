// Stand-in for the ads SDK's internal listener action target (shrunk name x5.ne0).
package x5;

public class ne0 {
    public void zza() {
    }
}
