package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.Tracking
import java.io.IOException
import one.adconnection.sdk.internal.TrackingEventsHolder
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal data class NonLinearAdsImpl(val nonLinears: List<NonLinearAd>,
                                     override val trackingEvents: List<Tracking>): TrackingEventsHolder {

    /**
     * Doubles as the XmlCreator, so createFromXmlPullParser and parse produce the same result.
     */
    internal companion object : XmlCreator {
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun parse(xpp: XmlPullParser): NonLinearAdsImpl {
            val nonLinears = ArrayList<NonLinearAd>()
            val trackingEvents = ArrayList<TrackingImpl>()
            // Each NonLinear child becomes one entry in document order, and a TrackingEvents block
            // is walked for its Tracking children, so several blocks merge into one list.
            parseElements(
                xpp,
                nonLinearTag to { nonLinears.add(NonLinearAd.PARSER.parse(xpp)) },
                trackingEventsTag to {
                    parseElements(
                        xpp,
                        trackingTag to { trackingEvents.add(TrackingImpl.PARSER.parse(xpp)) },
                    )
                },
            )

            // Both lists may be empty when the element has no matching children.
            return NonLinearAdsImpl(nonLinears, trackingEvents)
        }

        override fun createFromXmlPullParser(parser: XmlPullParser): NonLinearAdsImpl {
            return parse(parser)
        }

        const val nonLinearTag = "NonLinear"
        const val trackingEventsTag = "TrackingEvents"
        const val trackingTag = "Tracking"
    }
}
