/*
 * Holds autoplay, mute and skip-seconds settings for video ads, and turns them, together with a
 * source and a tag, into a VideoAdsRequest.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import com.naver.ads.video.VastRequestSource;
import com.naver.ads.video.VideoAdsRequest;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdOptions {
    public final boolean autoPlay;
    public final boolean muted;
    public final int skipSeconds;

    public VideoAdOptions() {
        // Mask 7 sets all three bits, so the no-argument form yields autoPlay true, muted true and
        // skipSeconds 1, not the false, false and 0 passed in.
        this(false, false, 0, 7, null);
    }

    public final VideoAdsRequest toRequest(VastRequestSource source, String tag) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(tag, "tag");
        boolean autoPlay = this.autoPlay;
        boolean muted = this.muted;
        int skipSeconds = this.skipSeconds;
        // The tag travels as a bundle built by ResourceRequest and is passed as the request's
        // extras; the remaining arguments are fixed values.
        Bundle extras = ResourceRequest.Companion.createTagBundle(tag);
        return new VideoAdsRequest(
                source, autoPlay, muted, false, skipSeconds, 0L, false, null, null, null, extras, 928, null);
    }

    public VideoAdOptions(boolean autoPlay, boolean muted, int skipSeconds) {
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.skipSeconds = skipSeconds;
    }

    public /* synthetic */ VideoAdOptions(
            boolean autoPlay, boolean muted, int skipSeconds, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in mask replaces its argument: bit 1 autoPlay, bit 2 muted, bit 4
        // skipSeconds.
        this((mask & 1) != 0 ? true : autoPlay, (mask & 2) != 0 ? true : muted, (mask & 4) != 0 ? 1 : skipSeconds);
    }
}
