package com.talralin.ads.nativeads;

/**
 * The app's layout for a native ad and the ids of the views in it that show each asset. An id
 * left unset is 0, and renderers then find no view for that asset.
 */
public class AdxViewBinder {
    public final int layoutId;
    public final int iconImageId;
    public final int titleId;
    public final int textId;
    public final int adChoiceContainerId;
    public final int callToActionId;
    /** No caller sets a media container, so renderers show no media view. */
    public final int mediaViewContainerId;

    private AdxViewBinder(Builder builder) {
        this.layoutId = builder.layoutId;
        this.iconImageId = builder.iconImageId;
        this.titleId = builder.titleId;
        this.textId = builder.textId;
        this.adChoiceContainerId = builder.adChoiceContainerId;
        this.callToActionId = builder.callToActionId;
        this.mediaViewContainerId = 0;
    }

    public static final class Builder {
        private final int layoutId;
        private int iconImageId;
        private int titleId;
        private int textId;
        private int adChoiceContainerId;
        private int callToActionId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder iconImageId(int iconImageId) {
            this.iconImageId = iconImageId;
            return this;
        }

        public Builder titleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder textId(int textId) {
            this.textId = textId;
            return this;
        }

        public Builder adChoiceContainerId(int adChoiceContainerId) {
            this.adChoiceContainerId = adChoiceContainerId;
            return this;
        }

        public Builder callToActionId(int callToActionId) {
            this.callToActionId = callToActionId;
            return this;
        }

        public AdxViewBinder build() {
            return new AdxViewBinder(this);
        }
    }
}
