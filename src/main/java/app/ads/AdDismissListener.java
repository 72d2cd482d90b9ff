/*
 * Single-method callback that DialogDismissListener runs when its dialog is dismissed.
 */
package app.ads;

public interface AdDismissListener {

    public void onDismiss();
}
