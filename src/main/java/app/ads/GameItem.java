package app.ads;

/**
 * One entry of the settings' GAMES list: a game the Custom ads promote.
 */
public class GameItem {
    public final String id;
    public final String name;
    public final String summary;
    /**
     * The link opened in a custom tab when the native install button is clicked.
     */
    public final String url;
    public final String logo;
    public final String bannerImage;
    public final String nativeImage;
    public final String interstitialImage;
    public final String cta;

    /**
     * The constructor checks none of its arguments and stores each one in the field of the same
     * name.
     */
    public GameItem(String id, String name, String summary, String url, String logo, String bannerImage,
                    String nativeImage, String interstitialImage, String cta) {
        this.id = id;
        this.name = name;
        this.summary = summary;
        this.url = url;
        this.logo = logo;
        this.bannerImage = bannerImage;
        this.nativeImage = nativeImage;
        this.interstitialImage = interstitialImage;
        this.cta = cta;
    }
}
