/*
 * Collects the data of one linear VAST creative and later builds a ResolvedLinear from it. The
 * constructor copies duration, skip offset, tracking events, media files, click data and icons out
 * of the Linear. mergeWrapper then appends a wrapper's tracking events and clicks into the same
 * mutable lists, and build hands those fields, with the inherited creative fields, to
 * ResolvedLinearImpl. Merges done before build are included in what it returns.
 */
package com.naver.ads.internal.video;

import com.naver.ads.video.vast.ResolvedIcon;
import com.naver.ads.video.vast.ResolvedLinear;
import com.naver.ads.video.vast.raw.ClosedCaptionFile;
import com.naver.ads.video.vast.raw.InteractiveCreativeFile;
import com.naver.ads.video.vast.raw.MediaFile;
import com.naver.ads.video.vast.raw.Mezzanine;
import com.naver.ads.video.vast.raw.Tracking;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.CreativeData;
import one.adconnection.sdk.internal.IconClicks;
import one.adconnection.sdk.internal.Linear;

public final class ResolvedLinearCreative extends ResolvedCreativeBuilder<ResolvedLinear> {
    public final long duration;
    public final List<String> clickTrackings = new ArrayList();
    public final List<String> customClicks = new ArrayList();
    public final List<MediaFile> mediaFiles = new ArrayList();
    public final List<ClosedCaptionFile> closedCaptionFiles = new ArrayList();
    /**
     * A mutable copy of the Linear's events, so mergeWrapper can append wrapper events without
     * touching the source list.
     */
    public final List<Tracking> trackingEvents;
    public final List<ResolvedIcon> icons;
    public final long skipOffset;
    public String clickThrough = null;
    public Mezzanine mezzanine = null;
    public InteractiveCreativeFile interactiveCreativeFile = null;

    public ResolvedLinearCreative(CreativeData vastAdInfo, Linear vastAdData) {
        super(vastAdInfo);
        Intrinsics.checkNotNullParameter(vastAdInfo, "creative");
        Intrinsics.checkNotNullParameter(vastAdData, "linear");
        this.duration = vastAdData.getDuration();
        this.skipOffset = vastAdData.getSkipOffset();
        this.trackingEvents = CollectionsKt.toMutableList(vastAdData.getTrackingEvents());
        // Without MediaFiles the media and caption lists stay empty, and mezzanine and
        // interactiveCreativeFile stay null.
        MediaFiles mediaFiles = vastAdData.getMediaFiles();
        if (mediaFiles != null) {
            this.mediaFiles.addAll(mediaFiles.getMediaFile());
            this.mezzanine = mediaFiles.getMezzanine();
            this.interactiveCreativeFile = mediaFiles.getInteractiveCreativeFile();
            this.closedCaptionFiles.addAll(mediaFiles.getClosedCaptionFiles());
        }
        // Without VideoClicks, clickThrough stays null until a wrapper supplies a non-blank one.
        VideoClicksImpl videoClicks = vastAdData.getVideoClicks();
        if (videoClicks != null) {
            this.clickThrough = videoClicks.getClickThrough();
            this.clickTrackings.addAll(videoClicks.getClickTrackings());
            this.customClicks.addAll(videoClicks.getCustomClicks());
        }
        // Icons come only from this Linear; mergeWrapper does not add wrapper icons.
        this.icons = getIcons(vastAdData);
    }

    private List<ResolvedIcon> getIcons(Linear vastAdData) {
        Iterable<VastIcon> icons = vastAdData.getIcons();
        // Presizes the list to the icon count when icons is a Collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(icons, 10));
        for (VastIcon vastIcon : icons) {
            IconClicks iconClicks = vastIcon.getIconClicks();
            // An icon without IconClicks yields a null click-through and an empty click-tracking
            // list.
            String iconClickThrough = iconClicks == null ? null : iconClicks.getIconClickThrough();
            IconClicks iconClicks2 = vastIcon.getIconClicks();
            List iconClickTrackings = iconClicks2 == null ? null : iconClicks2.getIconClickTrackings();
            if (iconClickTrackings == null) {
                iconClickTrackings = CollectionsKt.emptyList();
            }
            // The third ResolvedIconData argument is always an empty list here.
            List emptyTrackings = CollectionsKt.emptyList();
            String iconViewTracking = vastIcon.getIconViewTracking();
            // The single view-tracking string becomes a one-element list, or an empty list when
            // absent.
            List viewTracking = iconViewTracking == null ? null : CollectionsKt.listOf(iconViewTracking);
            List iconViewTrackings = viewTracking;
            if (viewTracking == null) {
                iconViewTrackings = CollectionsKt.emptyList();
            }
            String program = vastIcon.getProgram();
            Integer width = vastIcon.getWidth();
            Integer height = vastIcon.getHeight();
            String xPosition = vastIcon.getXPosition();
            String yPosition = vastIcon.getYPosition();
            long duration = vastIcon.getDuration();
            long offset = vastIcon.getOffset();
            String apiFramework = vastIcon.getApiFramework();
            List staticResources = vastIcon.getStaticResources();
            List iFrameResources = vastIcon.getIFrameResources();
            List htmlResources = vastIcon.getHtmlResources();
            arrayList.add(new ResolvedIconData(iconClickThrough, iconClickTrackings, emptyTrackings, iconViewTrackings, program, width, height, xPosition, yPosition, duration, offset, apiFramework, staticResources, iFrameResources, htmlResources));
        }
        return CollectionsKt.toList(arrayList);
    }

    @Override
    public void mergeWrapper(WrapperAdData wrapperAdData) {
        Intrinsics.checkNotNullParameter(wrapperAdData, "resolvedWrapper");
        // Wrapper events are appended after the creative's own, so the list holds inline events
        // first, then those of each wrapper in merge order.
        this.trackingEvents.addAll(wrapperAdData.getTrackingEvents());
        // A null, empty or spaces-only wrapper value keeps the current click-through: with x set,
        // a wrapper value y replaces it, but three spaces leave x.
        String clickThrough = wrapperAdData.getClickThrough();
        if (clickThrough != null) {
            // a blank click-through from the wrapper does not replace the current one
            if (!(!StringsKt.isBlank(clickThrough))) {
                clickThrough = null;
            }
            if (clickThrough != null) {
                this.clickThrough = clickThrough;
            }
        }
        // Click trackings and custom clicks are appended, never replaced, so merging the same
        // wrapper twice duplicates them.
        this.clickTrackings.addAll(wrapperAdData.getClickTrackings());
        this.customClicks.addAll(wrapperAdData.getCustomClicks());
    }

    @Override
    public ResolvedLinear build() {
        // The list fields are passed as they are, with no copy made here.
        return new ResolvedLinearImpl(getId(), getAdId(), getSequence(), getApiFramework(), getUniversalAdIds(), getCreativeExtensions(), this.trackingEvents, this.clickThrough, this.clickTrackings, this.customClicks, this.duration, this.skipOffset, this.mediaFiles, this.mezzanine, this.interactiveCreativeFile, this.closedCaptionFiles, this.icons);
    }
}
