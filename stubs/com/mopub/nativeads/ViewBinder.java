// Stand-in for the MoPub SDK's native view binder.
package com.mopub.nativeads;

public class ViewBinder {
    public final int layoutId;

    ViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    /** The stand-in's ad view binds no ids, so the id setters only chain. */
    public static class Builder {
        private final int layoutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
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

        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(layoutId);
        }
    }
}
