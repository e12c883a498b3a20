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
        // Mask 7 selects all three defaults: autoPlay and muted become true, and skipSeconds
        // becomes 1.
        this(false, false, 0, 7, null);
    }

    public final VideoAdsRequest toRequest(VastRequestSource source, String tag) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(tag, "tag");
        boolean z = this.autoPlay;
        boolean z2 = this.muted;
        int i = this.skipSeconds;
        // The tag reaches the request only through the extras bundle built from it.
        Bundle extras = ResourceRequest.Companion.createTagBundle(tag);
        return new VideoAdsRequest(
                source, z, z2, false, i, 0L, false, null, null, null, extras, 928, null);
    }

    public VideoAdOptions(boolean z, boolean z2, int i) {
        this.autoPlay = z;
        this.muted = z2;
        this.skipSeconds = i;
    }

    public /* synthetic */ VideoAdOptions(
            boolean z, boolean z2, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i2 replaces its argument: bit 1 autoPlay, bit 2 muted, bit 4
        // skipSeconds.
        this((i2 & 1) != 0 ? true : z, (i2 & 2) != 0 ? true : z2, (i2 & 4) != 0 ? 1 : i);
    }
}
