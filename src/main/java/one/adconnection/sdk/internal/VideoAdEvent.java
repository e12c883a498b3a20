package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.video.VideoAdEventType;
import com.naver.ads.video.vast.SelectedAd;

import java.util.Map;

/**
 * One event of a video ads manager: what happened, the ad it happened to (null for events of the
 * whole ad break, such as ALL_ADS_COMPLETED) and extra values such as an error's code for LOG.
 */
public final class VideoAdEvent {
    @Nullable
    private final SelectedAd ad;
    @NonNull
    private final VideoAdEventType type;
    @NonNull
    private final Map<String, String> params;

    public VideoAdEvent(@Nullable SelectedAd ad, @NonNull VideoAdEventType type, @NonNull Map<String, String> params) {
        this.ad = ad;
        this.type = type;
        this.params = params;
    }

    @Nullable
    public SelectedAd getAd() {
        return ad;
    }

    @NonNull
    public VideoAdEventType getType() {
        return type;
    }

    @NonNull
    public Map<String, String> getParams() {
        return params;
    }

    /** Receives the events of a video ads manager, on the main thread. */
    public interface Listener {
        void onEvent(@NonNull VideoAdEvent event);
    }
}
