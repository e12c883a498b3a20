package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.BannerViewLayoutType;
import com.naver.gfpsdk.HostParam;

/**
 * How a banner is requested and shown: its layout type, the host's meta parameters for the ad
 * page (null lets the SDK build them from the theme), and whether its visibility is still
 * observed while the app is in the background.
 */
public final class BannerAdOptions {
    @NonNull
    private final BannerViewLayoutType layoutType;

    @Nullable
    private final HostParam hostParam;

    private final boolean activateObservingOnBackground;

    private BannerAdOptions(@NonNull Builder builder) {
        this.layoutType = builder.layoutType;
        this.hostParam = builder.hostParam;
        this.activateObservingOnBackground = builder.activateObservingOnBackground;
    }

    @NonNull
    public BannerViewLayoutType getLayoutType() {
        return layoutType;
    }

    @Nullable
    public HostParam getHostParam() {
        return hostParam;
    }

    public boolean getActivateObservingOnBackground() {
        return activateObservingOnBackground;
    }

    /** Defaults: fixed layout, no host parameters, no observing in the background. */
    public static final class Builder {
        @NonNull
        private BannerViewLayoutType layoutType = BannerViewLayoutType.FIXED;

        @Nullable
        private HostParam hostParam;

        private boolean activateObservingOnBackground;

        @NonNull
        public Builder setLayoutType(@NonNull BannerViewLayoutType layoutType) {
            this.layoutType = layoutType;
            return this;
        }

        @NonNull
        public Builder setHostParam(@Nullable HostParam hostParam) {
            this.hostParam = hostParam;
            return this;
        }

        @NonNull
        public Builder setActivateObservingOnBackground(boolean activateObservingOnBackground) {
            this.activateObservingOnBackground = activateObservingOnBackground;
            return this;
        }

        @NonNull
        public BannerAdOptions build() {
            return new BannerAdOptions(this);
        }
    }
}
