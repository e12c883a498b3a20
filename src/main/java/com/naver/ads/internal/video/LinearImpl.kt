/*
 * Parses a VAST Linear element from an XmlPullParser into an immutable LinearImpl. The skipoffset
 * attribute is read first, while the parser still sits on the start tag. The child elements are
 * then walked to fill single-value locals and two growing lists. Last, the raw duration and skip
 * offset strings are converted into the numeric values the data class stores.
 */
package com.naver.ads.internal.video

import java.io.IOException
import one.adconnection.sdk.internal.Linear
import one.adconnection.sdk.internal.SetOnceDelegate
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

data class LinearImpl(
    override val skipOffset: Long,
    override val duration: Long,
    override val mediaFiles: MediaFiles?,
    override val adParameters: AdParametersImpl?,
    override val trackingEvents: List<TrackingImpl>,
    override val videoClicks: VideoClicksImpl?,
    override val icons: List<VastIcon>
) : Linear {

    /**
     * Acting as the XmlCreator lets LinearImpl be passed wherever a creator of LinearImpl is
     * expected; createFromXmlPullParser only delegates to parse.
     */
    companion object LinearParser : XmlCreator<LinearImpl> {
        const val SKIP_OFFSET = "skipoffset"
        const val DURATION = "Duration"
        const val MEDIA_FILES = "MediaFiles"
        const val AD_PARAMETERS = "AdParameters"
        const val TRACKING_EVENTS = "TrackingEvents"
        const val TRACKING = "Tracking"
        const val VIDEO_CLICKS = "VideoClicks"
        const val ICONS = "Icons"
        const val ICON = "Icon"

        override fun createFromXmlPullParser(xpp: XmlPullParser): LinearImpl {
            return parse(xpp)
        }

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun parse(xpp: XmlPullParser): LinearImpl {
            // This must come before parseElements, because XmlPullParser attributes belong to the
            // current start tag, and walking the children moves the parser off it.
            val skipOffset = xpp.getStringAttributeValue(SKIP_OFFSET)
            // Duration stays raw text until after the walk and remains null if no Duration child
            // appears.
            var duration by SetOnceDelegate<String?>()
            var mediaFiles by SetOnceDelegate<MediaFiles?>()
            var adParameters by SetOnceDelegate<AdParametersImpl?>()
            // Tracking and icon results go into lists rather than set-once locals, so repeated
            // wrappers add to the same list, and an absent wrapper leaves an empty list instead of
            // null.
            val trackingEvents = mutableListOf<TrackingImpl>()
            var videoClicks by SetOnceDelegate<VideoClicksImpl?>()
            val icons = mutableListOf<VastIcon>()

            xpp.parseElements(
                DURATION to { duration = xpp.getContent() },
                MEDIA_FILES to { mediaFiles = MediaFilesImpl.createFromXmlPullParser(xpp) },
                AD_PARAMETERS to { adParameters = AdParametersImpl.parse(xpp) },
                TRACKING_EVENTS to {
                    // The nested walk collects only Tracking children of TrackingEvents; other
                    // children there get no handler.
                    xpp.parseElements(
                        TRACKING to { trackingEvents.add(TrackingImpl.parse(xpp)) }
                    )
                },
                VIDEO_CLICKS to { videoClicks = VideoClicksImpl.parseVideoClicks(xpp) },
                ICONS to {
                    xpp.parseElements(
                        ICON to { icons.add(IconImpl.createFromXmlPullParser(xpp)) }
                    )
                }
            )

            // Duration is converted first because parseSkipOffset takes the converted duration as
            // an input.
            val durationMillis = TimeUtils.parseDuration(duration)
            val skipOffsetMillis = TimeUtils.parseSkipOffset(skipOffset, durationMillis)

            return LinearImpl(
                skipOffset = skipOffsetMillis,
                duration = durationMillis,
                mediaFiles = mediaFiles,
                adParameters = adParameters,
                trackingEvents = trackingEvents,
                videoClicks = videoClicks,
                icons = icons
            )
        }
    }
}
