// Stand-in for the ads SDK's flag keys used by the native ad and content tasks.
package app.ads;

import ads.Flag;

public class FlagKeys {
    public static final Flag<Boolean> ALTERNATE_VIEW_ENABLED = new Flag<>(false);
    public static final Flag<Boolean> CUSTOM_SCALE_TYPE_ENABLED = new Flag<>(false);
    public static final Flag<String> FETCH_TAG_ID_NAME = new Flag<>("ad_fetch_tag");
    public static final Flag<String> ICON_DESCRIPTION = new Flag<>("Ad info");
    public static final Flag<Boolean> METADATA_EVENTS_ENABLED = new Flag<>(false);
}
