package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.naver.ads.internal.video.TrackingUrlSender;
import com.naver.gfpsdk.internal.BaseEventTracker;

import java.util.Collections;
import java.util.List;

/**
 * Fires a native ad's tracking URLs (click trackers, mute feedback). Requests go out in the
 * background and nothing waits for their answers.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void sendUrl(@NonNull String url) {
        TrackingUrlSender.INSTANCE.sendTrackingUrl(url, Collections.<String, String>emptyMap());
    }

    /**
     * A one-time tracker that has already fired is skipped; every tracker sent is marked fired.
     */
    public static void sendTrackers(@NonNull List<? extends BaseEventTracker> trackers) {
        for (BaseEventTracker tracker : trackers) {
            if (tracker.isOneTime() && tracker.isFired()) {
                continue;
            }
            tracker.fire();
            sendUrl(tracker.getUri());
        }
    }
}
