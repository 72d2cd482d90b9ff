// Stand-in for MoPub's Facebook native ad renderer with its view binder.
package com.mopub.nativeads;

/**
 * The renderer keeps no binder and draws nothing, unlike MoPub's, which inflates the binder's
 * layout and binds the Facebook ad's views.
 */
public class FacebookAdRenderer implements MoPubAdRenderer {
    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
    }

    public static class FacebookViewBinder {
        public final int layoutId;

        FacebookViewBinder(int layoutId) {
            this.layoutId = layoutId;
        }

        /** The stand-in's ad view binds no ids, so the id setters only chain. */
        public static class Builder {
            private final int layoutId;

            public Builder(int layoutId) {
                this.layoutId = layoutId;
            }

            public Builder mediaViewId(int id) {
                return this;
            }

            public Builder adIconViewId(int id) {
                return this;
            }

            public Builder titleId(int id) {
                return this;
            }

            public Builder textId(int id) {
                return this;
            }

            public Builder callToActionId(int id) {
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder(layoutId);
            }
        }
    }
}
