// Stand-in for Kakao AdFit's AdFitNativeAdLayout (not served by any registry): names the views an ad would be bound into.
package com.kakao.adfit.ads.na;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one native ad layout. Any of them may be null, as the callers pass whatever their
 * layout holds.
 */
public final class AdFitNativeAdLayout {
    private final AdFitNativeAdView containerView;
    private final TextView titleView;
    private final AdFitMediaView mediaView;
    private final ImageView profileIconView;
    private final Button callToActionButton;

    private AdFitNativeAdLayout(Builder builder) {
        this.containerView = builder.containerView;
        this.titleView = builder.titleView;
        this.mediaView = builder.mediaView;
        this.profileIconView = builder.profileIconView;
        this.callToActionButton = builder.callToActionButton;
    }

    public static final class Builder {
        private final AdFitNativeAdView containerView;
        private TextView titleView;
        private AdFitMediaView mediaView;
        private ImageView profileIconView;
        private Button callToActionButton;

        public Builder(AdFitNativeAdView containerView) {
            this.containerView = containerView;
        }

        public Builder setTitleView(TextView view) {
            this.titleView = view;
            return this;
        }

        public Builder setMediaView(AdFitMediaView view) {
            this.mediaView = view;
            return this;
        }

        public Builder setProfileIconView(ImageView view) {
            this.profileIconView = view;
            return this;
        }

        public Builder setCallToActionButton(Button button) {
            this.callToActionButton = button;
            return this;
        }

        public AdFitNativeAdLayout build() {
            return new AdFitNativeAdLayout(this);
        }
    }
}
