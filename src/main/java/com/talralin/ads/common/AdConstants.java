package com.talralin.ads.common;

/**
 * Constants shared by the ADX ad formats.
 */
public final class AdConstants {
    /**
     * Error code reported when no network of a slot filled. It is the same value the loaders
     * use internally for "try the next network".
     */
    public static final int ERROR_NO_FILL = 204;

    private AdConstants() {
    }

    public enum BANNER_AD_SIZE {
        AD_SIZE_320x50(320, 50);

        private final int width;
        private final int height;

        BANNER_AD_SIZE(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
