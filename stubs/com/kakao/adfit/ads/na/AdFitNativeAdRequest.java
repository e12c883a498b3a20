// Stand-in for Kakao AdFit's AdFitNativeAdRequest (not served by any registry): holds the options of one native ad request.
package com.kakao.adfit.ads.na;

/**
 * Options of one native ad request. The stand-in loader answers every request with "no ad", so the
 * options are kept but nothing reads them.
 */
public final class AdFitNativeAdRequest {
    private final AdFitAdInfoIconPosition adInfoIconPosition;
    private final AdFitVideoAutoPlayPolicy videoAutoPlayPolicy;
    private final boolean testModeEnabled;

    private AdFitNativeAdRequest(Builder builder) {
        this.adInfoIconPosition = builder.adInfoIconPosition;
        this.videoAutoPlayPolicy = builder.videoAutoPlayPolicy;
        this.testModeEnabled = builder.testModeEnabled;
    }

    public static final class Builder {
        private AdFitAdInfoIconPosition adInfoIconPosition = AdFitAdInfoIconPosition.RIGHT_TOP;
        private AdFitVideoAutoPlayPolicy videoAutoPlayPolicy = AdFitVideoAutoPlayPolicy.NONE;
        private boolean testModeEnabled;

        public Builder setAdInfoIconPosition(AdFitAdInfoIconPosition position) {
            this.adInfoIconPosition = position;
            return this;
        }

        public Builder setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy policy) {
            this.videoAutoPlayPolicy = policy;
            return this;
        }

        public Builder setTestModeEnabled(boolean enabled) {
            this.testModeEnabled = enabled;
            return this;
        }

        public AdFitNativeAdRequest build() {
            return new AdFitNativeAdRequest(this);
        }
    }
}
