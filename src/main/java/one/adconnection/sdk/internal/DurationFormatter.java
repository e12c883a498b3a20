/*
 * Formats a long duration by handing it to an external static helper and returning its string.
 */
package one.adconnection.sdk.internal;

public final class DurationFormatter {

    public static final DurationFormatter INSTANCE = new DurationFormatter();

    public static final String formatDuration(long duration) {
        return com.naver.ads.internal.video.v.a(duration);
    }


}
