package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.Tracking
import java.io.IOException
import one.adconnection.sdk.internal.TrackingEventsHolder
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

data class NonLinearAdsImpl(val nonLinears: List<NonLinearAdImpl>,
                                     override val trackingEvents: List<Tracking>): TrackingEventsHolder {

    /**
     * Doubles as the XmlCreator, so createFromXmlPullParser and parse produce the same result.
     */
    internal companion object : XmlCreator<NonLinearAdsImpl> {
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun parse(xpp: XmlPullParser): NonLinearAdsImpl {
            val nonLinears = ArrayList<NonLinearAdImpl>()
            val trackingEvents = ArrayList<TrackingImpl>()
            // Each NonLinear child becomes one entry in document order, and a TrackingEvents block
            // is walked for its Tracking children, so several blocks merge into one list.
            parseElements(
                xpp,
                nonLinearTag to { nonLinears.add(NonLinearAdImpl.createFromXmlPullParser(xpp)) },
                trackingEventsTag to {
                    parseElements(
                        xpp,
                        trackingTag to { trackingEvents.add(TrackingImpl.parse(xpp)) },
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
