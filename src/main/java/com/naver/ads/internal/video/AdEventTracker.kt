package com.naver.ads.internal.video

import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.raw.UniversalAdId
import one.adconnection.sdk.internal.AdProgress

/**
 * Tracks video ad events and sends the corresponding tracking URLs.
 *
 *
 * Ad-level URLs (impression, error, viewable impression, verification) are sent here; creative-level
 * events are forwarded to the [IconTracker] of the matching [ResolvedCreative]. Macros are filled in
 * from the [ResolvedAd] and the creative before sending.
 *
 * @property resolvedAd The resolved ad containing the creatives and associated metadata.
 */
internal open class AdEventTracker(
    private val resolvedAd: ResolvedAd,
) {
    /**
     * Creatives are used as map keys. A creative passed later must match one of
     * resolvedAd.creatives by equals/hashCode, or the tracking call is silently dropped. If two
     * creatives are equal, only one tracker is kept.
     */
    private val trackersByCreative = resolvedAd.creatives.associateWith { creative ->
        IconTracker(creative)
    }
    /**
     * Captured once at construction, so later reads use this value even if resolvedAd would return
     * something else.
     */
    private val viewableImpression = resolvedAd.viewableImpression
    private var impressionSent = false
    private var viewableSent = false
    /**
     * Not read or written anywhere in this class.
     */
    private var started = false
    /**
     * Held here as well as given to every creative tracker, but nothing in this class reads it.
     */
    private var listener: EventListener? = null
    var playhead: String? = null

    /**
     * Attaches an event listener to this tracker and to the tracker of every creative.
     *
     * @param listener The event listener to attach
     */
    fun attachListener(listener: EventListener) {
        // Replaces any earlier listener, both here and on every creative tracker.
        this.listener = listener
        trackersByCreative.values.forEach {
            it.setListener(listener)
        }
    }

    /**
     * Tracks an accept invitation event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackAcceptInvitation(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        // Every creative-level call below follows the same pattern. The macros are always built,
        // and the event is sent only when the creative has a tracker.
        getTracker(creative)?.trackAcceptInvitation(replaceMacros(creative, macros))
    }

    /**
     * Tracks an ad collapse event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackAdCollapse(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackAdCollapse(replaceMacros(creative, macros))
    }

    /**
     * Tracks an ad expand event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackAdExpand(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackAdExpand(replaceMacros(creative, macros))
    }

    /**
     * Tracks a click event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackClick(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackClickTracking(replaceMacros(creative, macros))
    }

    /**
     * Tracks a close event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackClose(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackClose(replaceMacros(creative, macros))
    }

    /**
     * Tracks a complete event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackComplete(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackComplete(replaceMacros(creative, macros))
    }

    /**
     * Sends the ad's error URLs.
     *
     * @param creative The creative used to fill in the macros, if any.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackError(creative: ResolvedCreative?, macros: Map<String, String>? = null) {
        // Runs whether or not a creative is given. A null creative still gets ADTYPE and the
        // ad-level macros.
        TrackingUrlSender.sendTrackingUrls(
            urlTemplates = resolvedAd.errorUrlTemplates,
            macros = replaceMacros(creative, macros),
        )
    }

    /**
     * Tracks an exit full screen event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackExitFullscreen(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackExitFullscreen(replaceMacros(creative, macros))
    }

    /**
     * Tracks a full screen event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackFullscreen(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackEnterFullscreen(replaceMacros(creative, macros))
    }

    /**
     * Tracks an impression event for a given creative. The ad's impression URLs are sent only once.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackImpression(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        // Macros are built once and shared by the ad-level and creative-level sends, so both see
        // the same values.
        val replacedMacros = replaceMacros(creative, macros)
        // Ad impression URLs go out on the first call only, whichever creative triggers it. Later
        // calls, including for other creatives, reach only the creative tracker.
        if (!impressionSent) {
            // The flag is set before sending, so the ad URLs are not sent again on later calls.
            impressionSent = true
            TrackingUrlSender.sendTrackingUrls(
                urlTemplates = resolvedAd.impressionUrlTemplates,
                macros = replacedMacros,
            )
        }
        getTracker(creative)?.trackCreativeView(replacedMacros)
    }

    /**
     * Tracks a loaded event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackLoaded(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackLoaded(replaceMacros(creative, macros))
    }

    /**
     * Tracks a minimize event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackMinimize(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackMinimize(replaceMacros(creative, macros))
    }

    /**
     * Tracks a mute event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackMute(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackMute(replaceMacros(creative, macros))
    }

    /**
     * Tracks a not used event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackNotUsed(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackNotUsed(replaceMacros(creative, macros))
    }

    /**
     * Tracks an other ad interaction event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackOtherAdInteraction(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackOtherAdInteraction(replaceMacros(creative, macros))
    }

    /**
     * Tracks a pause event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackPause(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackPause(replaceMacros(creative, macros))
    }

    /**
     * Tracks a player collapse event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackPlayerCollapse(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackPlayerExpandState(false, replaceMacros(creative, macros))
    }

    /**
     * Tracks a player expand event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackPlayerExpand(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackPlayerExpandState(true, replaceMacros(creative, macros))
    }

    /**
     * Tracks a resume event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackResume(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackResume(replaceMacros(creative, macros))
    }

    /**
     * Tracks a rewind event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackRewind(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackRewind(replaceMacros(creative, macros))
    }

    /**
     * Tracks a skip event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackSkip(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackSkip(replaceMacros(creative, macros))
    }

    /**
     * Tracks an unmute event for a given creative.
     *
     * @param creative The creative associated with the ad.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackUnmute(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackUnmute(replaceMacros(creative, macros))
    }

    /**
     * Tracks a verification not executed event for a given creative and vendor.
     *
     * @param creative The creative associated with the ad.
     * @param vendor The vendor of the verification.
     * @param macros Optional macros to replace in the tracking URL templates.
     */
    fun trackVerificationNotExecuted(
        creative: ResolvedCreative,
        vendor: String,
        macros: Map<String, String>? = null,
    ) {
        // Only the first verification whose vendor matches is used. An unknown vendor, or a match
        // without a not-executed URL, sends nothing.
        val verification = resolvedAd.adVerifications.firstOrNull { it.vendor == vendor }
        if (verification != null) {
            verification.verificationNotExecutedUrl?.let {
                TrackingUrlSender.sendTrackingUrl(
                    urlTemplate = it,
                    macros = replaceMacros(creative, macros),
                )
            }
        }
    }

    /**
     * Returns null for a creative that is not part of resolvedAd. Every creative-level track call
     * then does nothing.
     */
    fun getTracker(creative: ResolvedCreative): IconTracker? {
        return trackersByCreative[creative]
    }

    fun trackOverlayViewDuration(
        creative: ResolvedCreative,
        formattedDuration: String,
        macros: Map<String, String>? = null,
    ) {
        // The formatted duration is passed through unchanged. This class does not parse or check
        // its format.
        getTracker(creative)?.trackOverlayViewDuration(formattedDuration, replaceMacros(creative, macros))
    }

    /**
     * Updates the playhead and sends the viewable impression URLs once playback reaches 2 seconds.
     */
    fun updateProgress(creative: ResolvedCreative, progressUpdate: AdProgress, macros: Map<String, String>? = null) {
        // A non-positive elapsed time leaves the playhead and viewable state untouched, but the
        // creative tracker below is still updated.
        val elapsedTimeMs = progressUpdate.currentTimeMillis
        if (elapsedTimeMs > 0L) {
            this.playhead = TimeUtils.formatMillis(elapsedTimeMs)
            // Sends once per tracker, at the first update at or after 2000 ms. The flag is set
            // before sending, so the URLs are not sent again on later updates. With no viewable
            // impression data, nothing is sent and the flag stays false.
            if (viewableImpression != null && !viewableSent && elapsedTimeMs >= 2000L) {
                viewableSent = true
                TrackingUrlSender.sendTrackingUrls(
                    urlTemplates = viewableImpression.viewable,
                    macros = replaceMacros(creative, macros),
                )
            }
        }
        // Macros are built after the playhead update above, so ADPLAYHEAD reflects this update's
        // time for linear creatives.
        getTracker(creative)?.trackProgress(progressUpdate, replaceMacros(creative, macros))
    }

    /**
     * Returns a copy of [macros] with the ad and creative macros added.
     */
    fun replaceMacros(creative: ResolvedCreative?, macros: Map<String, String>? = null): Map<String, String> {
        // Works on a new map, so the caller's map is never modified. A null map starts empty. Keys
        // set below overwrite any caller value with the same name, so the ad and creative values
        // always win.
        val effectiveMacros = macros?.toMutableMap() ?: mutableMapOf()

        // Only a linear creative gets ASSETURI and ADPLAYHEAD. Other creatives, and a null
        // creative from trackError, never carry these keys even when a playhead is known.
        if (creative is ResolvedLinear) {
            // Uses the first media file in list order. An empty list leaves ASSETURI unset rather
            // than failing on first().
            val firstMediaFile = creative.mediaFiles.takeIf { it.isNotEmpty() }?.first()
            if (firstMediaFile != null) {
                effectiveMacros["ASSETURI"] = firstMediaFile.uri
            }

            // Playhead is null until updateProgress has seen a positive elapsed time. Before that,
            // ADPLAYHEAD is omitted, not sent as zero.
            playhead?.let {
                effectiveMacros["ADPLAYHEAD"] = it
            }
        }

        creative?.universalAdIds?.takeIf { it.isNotEmpty() }?.let {
            // Each id is rendered as registry, a space, then value, and ids are joined by commas.
            // For example, two ids give "reg1 abc,reg2 def".
            effectiveMacros["UNIVERSALADID"] = it.joinToString(",") { UniversalAdIdFormatter.invoke(it) }
        }

        resolvedAd.sequence?.let {
            effectiveMacros["PODSEQUENCE"] = it.toString()
        }

        // ADTYPE is the only macro set on every call, since adType is read without a null check.
        effectiveMacros["ADTYPE"] = resolvedAd.adType.name

        // An empty category list leaves ADCATEGORIES unset instead of setting it to an empty
        // string. The codes are joined by commas in list order.
        resolvedAd.categories
            .takeIf { it.isNotEmpty() }
            ?.let { effectiveMacros["ADCATEGORIES"] = resolvedAd.categories.map { it.categoryCode }.joinToString(",") }
        // An empty list leaves BLOCKEDADCATEGORIES unset instead of setting it to an empty string.
        resolvedAd.blockedAdCategories
            .takeIf { it.isNotEmpty() }
            ?.let { effectiveMacros["BLOCKEDADCATEGORIES"] = resolvedAd.blockedAdCategories.joinToString(",") }

        return effectiveMacros
    }

    /**
     * Used as the transform for joinToString, mapping each id to its "registry value" text.
     */
    private object UniversalAdIdFormatter : (UniversalAdId) -> CharSequence {
        override fun invoke(universalAdId: UniversalAdId): CharSequence {
            return "${universalAdId.idRegistry} ${universalAdId.value}"
        }
    }

    fun interface EventListener {
        fun onAdEvent(eventType: VideoAdEventType)
    }
}
