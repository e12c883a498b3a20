// Stand-in for Google Mobile Ads' AdSize (play-services-ads not served at the needed level): a banner size in dp.
package com.google.android.gms.ads;

/**
 * A banner size in dp. The constants are the ones the app picks: 320x50, 320x100 and 300x250.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
