package one.adconnection.sdk.internal;

import com.naver.gfpsdk.ResolvedThemeSource;

public class NativeSimpleAdOptions {
    public final ResolvedThemeSource theme;
    public final int count;
    public final int limit;
    public final boolean enabled;


    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }

    public ResolvedThemeSource getTheme() {
        return theme;
    }



    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Native simple ads stop watching their view while the app is in the background: these
     * options have no setting to keep observing, unlike BannerAdOptions.
     */
    public boolean getActivateObservingOnBackground() {
        return false;
    }

    /**
     * Where the native simple renderer puts the ad choices icon (AdMuteView placement: 0 top
     * left, 1 top right, 2 bottom left, 3 bottom right). These options have no setting for it,
     * so it is top right, AdMuteView's own fallback.
     */
    public int getAdMuteStyle() {
        return 1;
    }

    /**
     * The app's style for a media extension's content background. These options have no setting
     * for it; only a media extension renderer would read it, and none is in this build.
     */
    public int getBackgroundStyle() {
        return 0;
    }

    /**
     * Defaults are count 1, limit -1, enabled false and theme null. Only enabled and count have
     * setters here, so built options keep the default limit and theme.
     */
    public static final class Builder {
        public ResolvedThemeSource theme;
        public int count = 1;
        public int limit = -1;
        public boolean enabled = false;



        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public NativeSimpleAdOptions build() {
            return new NativeSimpleAdOptions(this);
        }

        public static ResolvedThemeSource readTheme(Builder builder) {
            return builder.theme;
        }

        public static int readCount(Builder builder) {
            return builder.count;
        }

        public static int readLimit(Builder builder) {
            return builder.limit;
        }

        public static boolean readEnabled(Builder builder) {
            return builder.enabled;
        }

    }

    /**
     * Fields are copied at build time, so changing the builder later does not alter built options.
     */
    public NativeSimpleAdOptions(Builder builder) {
        this.theme = Builder.readTheme(builder);
        this.count = Builder.readCount(builder);
        this.limit = Builder.readLimit(builder);
        this.enabled = Builder.readEnabled(builder);
    }

}
