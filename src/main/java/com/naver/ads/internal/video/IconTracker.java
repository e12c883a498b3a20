/*
 * Sends VAST tracking URLs for one resolved creative and reports playback milestones to an
 * optional listener. The constructor copies the creative's click-tracking templates and tracking
 * events into mutable lists. fireEvent sends every entry matching a VastEvent and drops it when
 * that event is one-time, and trackProgress sends time-based entries once their offset has passed
 * and then removes them. Most track methods are thin wrappers over fireEvent or fireUrls, and some
 * apply only to linear or non-linear creatives. The playhead and the started and quartile flags
 * carry over between trackProgress calls, but only the creative is parcelled, so a recreated
 * tracker starts from the full lists with fresh flags.
 */
package com.naver.ads.internal.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.ads.video.VideoAdEventType;
import com.naver.ads.video.vast.ResolvedCreative;
import com.naver.ads.video.vast.ResolvedIcon;
import com.naver.ads.video.vast.ResolvedLinear;
import com.naver.ads.video.vast.ResolvedNonLinear;
import com.naver.ads.video.vast.raw.Tracking;
import com.naver.ads.video.vast.raw.VastEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import one.adconnection.sdk.internal.AdProgress;
import kotlin.TuplesKt;

public final class IconTracker implements Parcelable {
    /**
     * Rebuilds a tracker from the parcelled creative alone; see CreativeCreator.
     */
    public static final Parcelable.Creator<IconTracker> CREATOR = new CreativeCreator();

    public final ResolvedCreative creative;

    public final List<String> clickTrackingUrls;
    /**
     * Entries are removed as they fire, by fireEvent for one-time events and by trackProgress for
     * time-based ones, so this list shrinks over the tracker's life.
     */
    public final List<Tracking> trackingEvents;

    /**
     * Playhead of the previous trackProgress call, compared with the new one to detect a jump back
     * to the start.
     */
    public long lastPlayheadMillis;
    public boolean midPointReached;
    public boolean firstQuartileReached;
    public boolean thirdQuartileReached;
    public boolean started;

    public AdEventTracker.EventListener listener;

    public IconTracker(ResolvedCreative creative) {
        this.creative = creative;
        clickTrackingUrls = new ArrayList<>();
        trackingEvents = new ArrayList<>();
        // Long.MIN_VALUE keeps the first progress update from ever looking like a rewind, since no
        // playhead is smaller.
        lastPlayheadMillis = Long.MIN_VALUE;

        // The templates are copied into this tracker's own ArrayLists so that removing fired
        // entries here leaves the creative's lists untouched.
        clickTrackingUrls.addAll(creative.getClickTrackingUrlTemplates());
        trackingEvents.addAll(creative.getTrackingEvents());
    }

    public final void trackCreativeView(Map<String, String> macros) {
        fireEvent(VastEvent.CREATIVE_VIEW, macros);
    }

    public final void trackLoaded(Map<String, String> macros) {
        fireEvent(VastEvent.LOADED, macros);
    }

    public final void trackMinimize(Map<String, String> macros) {
        fireEvent(VastEvent.MINIMIZE, macros);
    }

    public final void trackMute(Map<String, String> macros) {
        fireEvent(VastEvent.MUTE, macros);
    }

    public final void trackNotUsed(Map<String, String> macros) {
        fireEvent(VastEvent.NOT_USED, macros);
    }

    public final void trackOtherAdInteraction(Map<String, String> macros) {
        fireEvent(VastEvent.OTHER_AD_INTERACTION, macros);
    }

    public final void trackPause(Map<String, String> macros) {
        fireEvent(VastEvent.PAUSE, macros);
    }

    public final void trackCollapse(Map<String, String> macros) {
        // Fires both PLAYER_COLLAPSE and COLLAPSE; see trackPlayerExpandState.
        trackPlayerExpandState(false, macros);
    }

    public final void trackExpand(Map<String, String> macros) {
        trackPlayerExpandState(true, macros);
    }

    public final void trackResume(Map<String, String> macros) {
        fireEvent(VastEvent.RESUME, macros);
    }

    public final void trackRewind(Map<String, String> macros) {
        fireEvent(VastEvent.REWIND, macros);
    }

    public final void trackSkip(Map<String, String> macros) {
        fireEvent(VastEvent.SKIP, macros);
    }

    public final void trackUnmute(Map<String, String> macros) {
        fireEvent(VastEvent.UNMUTE, macros);
    }

    public final void setListener(AdEventTracker.EventListener listener) {
        this.listener = listener;
    }

    public final void trackAdCollapse(Map<String, String> macros) {
        // Only a non-linear creative sends AD_COLLAPSE; for any other creative the call does
        // nothing.
        if (creative instanceof ResolvedNonLinear) {
            fireEvent(VastEvent.AD_COLLAPSE, macros);
        }
    }

    public final void trackAdExpand(Map<String, String> macros) {
        if (creative instanceof ResolvedNonLinear) {
            fireEvent(VastEvent.AD_EXPAND, macros);
        }
    }

    public final void trackClickTracking(Map<String, String> macros) {
        fireUrls(clickTrackingUrls, macros);
    }

    public final void trackClose(Map<String, String> macros) {
        // Linear creatives report CLOSE_LINEAR and non-linear ones CLOSE; any other creative type
        // sends nothing.
        if (creative instanceof ResolvedLinear) {
            fireEvent(VastEvent.CLOSE_LINEAR, macros);
        } else if (creative instanceof ResolvedNonLinear) {
            fireEvent(VastEvent.CLOSE, macros);
        }
    }

    public final void trackComplete(Map<String, String> macros) {
        fireEvent(VastEvent.COMPLETE, macros);
    }

    public final void trackExitFullscreen(Map<String, String> macros) {
        trackFullscreenState(false, macros);
    }

    public final void trackEnterFullscreen(Map<String, String> macros) {
        trackFullscreenState(true, macros);
    }

    public final void trackAcceptInvitation(Map<String, String> macros) {
        fireEvent(VastEvent.ACCEPT_INVITATION, macros);
    }

    public final void trackOverlayViewDuration(
            String formattedDuration,
            Map<String, String> macros
    ) {
        // Works on a mutable copy so the caller's map is not changed, and the ADPLAYHEAD entry
        // replaces any value the caller supplied.
        Map map = kotlin.collections.MapsKt.toMutableMap(macros);
        map.put("ADPLAYHEAD", formattedDuration);

        fireEvent(VastEvent.OVERLAY_VIEW_DURATION, map);
    }

    // Uses empty macros when bit 2 of the mask is set.
    public static void trackIconImpression$default(
            IconTracker tracker,
            ResolvedIcon resolvedIcon,
            Map macros,
            int mask,
            Object unused
    ) {
        tracker.trackIconImpression(resolvedIcon, (mask & 2) != 0 ? kotlin.collections.MapsKt.emptyMap() : macros);
    }

    public final void trackIconImpression(
            ResolvedIcon resolvedIcon,
            Map<String, String> macros
    ) {
        // Icon URLs come from the icon passed in, not from this tracker's lists, so repeated calls
        // send them again every time.
        fireUrls(resolvedIcon.getImpressionUrlTemplates(), macros);
    }

    // Uses empty macros when bit 2 of the mask is set.
    public static void trackIconClick$default(
            IconTracker tracker,
            ResolvedIcon resolvedIcon,
            Map macros,
            int mask,
            Object unused
    ) {
        tracker.trackIconClick(resolvedIcon, (mask & 2) != 0 ? kotlin.collections.MapsKt.emptyMap() : macros);
    }

    public final void trackIconClick(
            ResolvedIcon resolvedIcon,
            Map<String, String> macros
    ) {
        fireUrls(resolvedIcon.getClickTrackingUrlTemplates(), macros);
    }

    public final void trackProgress(AdProgress progressUpdate, Map<String, String> macros) {
        Pair<Long, Long> vastProgress = TuplesKt.to(
                progressUpdate.getCurrentTimeMillis(),
                progressUpdate.getDurationMillis()
        );
        long progressMillis = vastProgress.component1();
        long durationMillis = vastProgress.component2();

        // A zero or negative playhead or duration makes the whole update a no-op, and
        // lastPlayheadMillis is not updated either.
        if (progressMillis <= 0 || durationMillis <= 0) {
            return;
        }

        // Handle replays.
        final float position = ((float) progressMillis / durationMillis);
        // A rewind counts as a replay only if the playhead moved back and is now under 200 ms. For
        // example, with a 30000 ms duration, a previous playhead of 29000 and a new one of 100,
        // the position is about 0.003, so started and all three quartile flags are cleared.
        if (progressMillis < lastPlayheadMillis && progressMillis < 200L) {
            started = false;
            if (position < 0.25f) {
                firstQuartileReached = false;
            }
            if (position < 0.5f) {
                midPointReached = false;
            }
            if (position < 0.75f) {
                thirdQuartileReached = false;
            }
        }

        // The else-if chain sends at most one listener event per call. A jump from 0 straight to
        // 80% sends STARTED now and FIRST_QUARTILE, MID_POINT and THIRD_QUARTILE on the next three
        // calls.
        if (position > 0 && !started) {
            started = true;
            if (listener != null) listener.onAdEvent(VideoAdEventType.STARTED);
        } else if (position >= 0.25f && !firstQuartileReached) {
            firstQuartileReached = true;
            if (listener != null) listener.onAdEvent(VideoAdEventType.FIRST_QUARTILE);
        } else if (position >= 0.5f && !midPointReached) {
            midPointReached = true;
            if (listener != null) listener.onAdEvent(VideoAdEventType.MID_POINT);
        } else if (position >= 0.75f && !thirdQuartileReached) {
            thirdQuartileReached = true;
            if (listener != null) listener.onAdEvent(VideoAdEventType.THIRD_QUARTILE);
        }

        // Listener events repeat after a replay, but the URL entries below are removed once sent,
        // so a replay does not send them again.
        for (Iterator<Tracking> iterator = trackingEvents.iterator(); iterator.hasNext(); ) {
            Tracking tracking = iterator.next();
            // The offset is resolved against the duration. A result below zero never satisfies the
            // check below, so such an entry stays in the list unsent.
            long timeMillis = TimeUtils.parseOffset(tracking.getOffset(), durationMillis);
            switch (tracking.getEvent()) {
                case START:
                case FIRST_QUARTILE:
                case MID_POINT:
                case THIRD_QUARTILE:
                case PROGRESS:
                    // An entry fires once the playhead reaches or passes its offset. With offset
                    // 7500 and duration 30000, it fires on the first update at or after 7500 ms.
                    boolean timeToFire = 0 <= timeMillis && timeMillis <= progressMillis;
                    if (timeToFire) {
                        TrackingUrlSender.INSTANCE.sendTrackingUrl(tracking.getUrl(), macros);
                        iterator.remove();
                    }
                    break;
                default:
                    break;
            }
        }

        // Stored only after a valid update, so the next call's rewind check compares against the
        // last accepted playhead.
        lastPlayheadMillis = progressMillis;
    }

    public final void trackFullscreenState(boolean fullscreen, Map<String, String> macros) {
        fireEvent(fullscreen ? VastEvent.FULLSCREEN : VastEvent.EXIT_FULLSCREEN, macros);
    }

    public final void trackPlayerExpandState(boolean expand, Map<String, String> macros) {
        if (expand) {
            // Each direction sends two event types, the player one first and then the generic one,
            // each through fireEvent's matching and one-time removal.
            fireEvent(VastEvent.PLAYER_EXPAND, macros);
            fireEvent(VastEvent.EXPAND, macros);
        } else {
            fireEvent(VastEvent.PLAYER_COLLAPSE, macros);
            fireEvent(VastEvent.COLLAPSE, macros);
        }
    }

    public final void fireUrls(List<String> urls, Map<String, String> macros) {
        TrackingUrlSender.INSTANCE.sendTrackingUrls(urls, macros);
    }

    public final void fireEvent(VastEvent event, Map<String, String> macros) {
        Iterator<Tracking> iterator = trackingEvents.iterator();
        List<String> firedUrls = new ArrayList<>();

        while (iterator.hasNext()) {
            Tracking tracking = iterator.next();
            if (tracking.getEvent() == event) {
                TrackingUrlSender.INSTANCE.sendTrackingUrl(tracking.getUrl(), macros);
                firedUrls.add(tracking.getUrl());
                // Non-one-time events keep their entry and fire again on every later call for the
                // same event.
                if (event.getOneTime()) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the creative is written. Removed entries, the playhead, the flags and the listener
        // are not written, so createFromParcel rebuilds them from the creative through the
        // constructor.
        out.writeParcelable(creative, flags);
    }

    public final static class CreativeCreator implements Parcelable.Creator<IconTracker> {
        @Override
        public final IconTracker createFromParcel(Parcel parcel) {
            return new IconTracker((ResolvedCreative) parcel.readParcelable(IconTracker.class.getClassLoader()));
        }

        @Override
        public final IconTracker[] newArray(int size) {
            return new IconTracker[size];
        }
    }
}
