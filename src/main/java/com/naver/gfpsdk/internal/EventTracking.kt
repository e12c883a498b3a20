/*
 * Holds the tracker lists for ten ad events, built either from a JSON object or from a Parcel, and
 * indexes them by TrackingEvent in trackingMap. parse fills each list through parseTrackingEvents,
 * and returns null for a null object or when any list throws. writeToParcel and
 * EventTrackingCreator.createFromParcel must walk the ten lists in the same order, each as an Int
 * count followed by that many trackers.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import one.adconnection.sdk.internal.JsonParser
import org.json.JSONObject

internal data class EventTracking(
    val ackImpressions: List<NonProgressEventTracker>,
    val clicks: List<NonProgressEventTracker>,
    val completions: List<NonProgressEventTracker>,
    val mute: List<NonProgressEventTracker>,
    val attached: List<NonProgressEventTracker>,
    val renderedImpressions: List<NonProgressEventTracker>,
    val viewableImpressions: List<NonProgressEventTracker>,
    val loadErrors: List<NonProgressEventTracker>,
    val startErrors: List<NonProgressEventTracker>,
    val closed: List<NonProgressEventTracker>
) : Parcelable {
    /**
     * Built once at construction from the constructor lists. Because it is declared in the class
     * body, the data class leaves it out of equals, hashCode, toString and copy, and a copy builds
     * a fresh map from its own lists.
     */
    val trackingMap = EventTrackerMap().apply {
        addTrackers(TrackingEvent.ACK_IMPRESSION, ackImpressions)
        addTrackers(TrackingEvent.CLICKED, clicks)
        addTrackers(TrackingEvent.COMPLETED, completions)
        addTrackers(TrackingEvent.MUTED, mute)
        addTrackers(TrackingEvent.ATTACHED, attached)
        addTrackers(TrackingEvent.RENDERED_IMPRESSION, renderedImpressions)
        addTrackers(TrackingEvent.VIEWABLE_IMPRESSION, viewableImpressions)
        addTrackers(TrackingEvent.LOAD_ERROR, loadErrors)
        addTrackers(TrackingEvent.START_ERROR, startErrors)
        addTrackers(TrackingEvent.CLOSED, closed)
    }

    class EventTrackingCreator : Parcelable.Creator<EventTracking> {
        override fun createFromParcel(parcel: Parcel): EventTracking {
            // Reads the lists in exactly the order writeToParcel writes them. A count of 2 for ack
            // impressions consumes the next two tracker records before the click count is read. A
            // count of 0 gives an empty list, and a negative count makes List throw.
            return EventTracking(
                ackImpressions = List(parcel.readInt()) {
                    NonProgressEventTracker.CREATOR.createFromParcel(parcel)
                },
                clicks = List(parcel.readInt()) {
                    NonProgressEventTracker.CREATOR.createFromParcel(parcel)
                },
                completions = List(parcel.readInt()) {
                    NonProgressEventTracker.CREATOR.createFromParcel(parcel)
                },
                mute = List(parcel.readInt()) {
                    NonProgressEventTracker.CREATOR.createFromParcel(parcel)
                },
                attached = List(parcel.readInt()) {
                    NonProgressEventTracker.CREATOR.createFromParcel(parcel)
                },
                renderedImpressions = List(parcel.readInt()) {
                    NonProgressEventTracker.CREATOR.createFromParcel(parcel)
                },
                viewableImpressions = List(parcel.readInt()) {
                    NonProgressEventTracker.CREATOR.createFromParcel(parcel)
                },
                loadErrors = List(parcel.readInt()) {
                    NonProgressEventTracker.CREATOR.createFromParcel(parcel)
                },
                startErrors = List(parcel.readInt()) {
                    NonProgressEventTracker.CREATOR.createFromParcel(parcel)
                },
                closed = List(parcel.readInt()) {
                    NonProgressEventTracker.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<EventTracking?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as its size and then each tracker's own writeToParcel with the same
     * flags. Moving one pair here without the matching change in createFromParcel would misread
     * every later list.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(ackImpressions.size)
            ackImpressions.forEach { it.writeToParcel(out, flags) }
            writeInt(clicks.size)
            clicks.forEach { it.writeToParcel(out, flags) }
            writeInt(completions.size)
            completions.forEach { it.writeToParcel(out, flags) }
            writeInt(mute.size)
            mute.forEach { it.writeToParcel(out, flags) }
            writeInt(attached.size)
            attached.forEach { it.writeToParcel(out, flags) }
            writeInt(renderedImpressions.size)
            renderedImpressions.forEach { it.writeToParcel(out, flags) }
            writeInt(viewableImpressions.size)
            viewableImpressions.forEach { it.writeToParcel(out, flags) }
            writeInt(loadErrors.size)
            loadErrors.forEach { it.writeToParcel(out, flags) }
            writeInt(startErrors.size)
            startErrors.forEach { it.writeToParcel(out, flags) }
            writeInt(closed.size)
            closed.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object : JsonParser<EventTracking> {
        @JvmField
        val CREATOR: Parcelable.Creator<EventTracking> = EventTrackingCreator()

        /**
         * The catch covers all ten lists together, so a failure in any one of them discards the
         * whole object instead of returning a partial one.
         */
        override fun parse(json: JSONObject?): EventTracking? {
            return if (json == null) {
                null
            } else try {
                EventTracking(
                    ackImpressions = parseTrackingEvents(json, TrackingEvent.ACK_IMPRESSION),
                    clicks = parseTrackingEvents(json, TrackingEvent.CLICKED),
                    completions = parseTrackingEvents(json, TrackingEvent.COMPLETED),
                    mute = parseTrackingEvents(json, TrackingEvent.MUTED),
                    attached = parseTrackingEvents(json, TrackingEvent.ATTACHED),
                    renderedImpressions = parseTrackingEvents(json, TrackingEvent.RENDERED_IMPRESSION),
                    viewableImpressions = parseTrackingEvents(json, TrackingEvent.VIEWABLE_IMPRESSION),
                    loadErrors = parseTrackingEvents(json, TrackingEvent.LOAD_ERROR),
                    startErrors = parseTrackingEvents(json, TrackingEvent.START_ERROR),
                    closed = parseTrackingEvents(json, TrackingEvent.CLOSED)
                )
            } catch (ignore: Throwable) {
                null
            }
        }

        private fun parseTrackingEvents(
            json: JSONObject,
            trackingEvent: TrackingEvent
        ): List<NonProgressEventTracker> {
            // Each element of the array under the event's key becomes one tracker, using its "url"
            // string; optString gives an empty string when the field is absent. The oneTime flag
            // comes from the event, not the JSON, so every tracker in one list shares it.
            return toObjectList(json.optJSONArray(trackingEvent.key)) { jsonObject ->
                val url = jsonObject.optString("url")
                NonProgressEventTracker(url, trackingEvent.oneTime)
            }
        }
    }
}
