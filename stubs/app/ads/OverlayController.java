// Stand-in for the ads SDK's web view overlay controller.
package app.ads;

public interface OverlayController {
    void update();
}
