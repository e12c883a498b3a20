package com.naver.ads.internal.video

import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

/**
 * Parsed VideoClicks element of a Linear: the landing URL and the URLs to call on a click.
 */
data class VideoClicksImpl(
    val clickThrough: String?,
    val clickTrackings: List<String>,
    val customClicks: List<String>,
) {
    companion object : XmlCreator<VideoClicksImpl> {
        private const val CLICK_THROUGH = "ClickThrough"
        private const val CLICK_TRACKING = "ClickTracking"
        private const val CUSTOM_CLICK = "CustomClick"

        @JvmStatic
        fun parseVideoClicks(xpp: XmlPullParser): VideoClicksImpl = createFromXmlPullParser(xpp)

        /**
         * A repeated ClickThrough keeps the first one, as the other single-valued children do.
         */
        override fun createFromXmlPullParser(xpp: XmlPullParser): VideoClicksImpl {
            var clickThrough: String? = null
            val clickTrackings = mutableListOf<String>()
            val customClicks = mutableListOf<String>()
            xpp.parseElements(
                CLICK_THROUGH to { getContent(xpp)?.let { if (clickThrough == null) clickThrough = it } },
                CLICK_TRACKING to { clickTrackings.addIfNotNull(getContent(xpp)) },
                CUSTOM_CLICK to { customClicks.addIfNotNull(getContent(xpp)) },
            )
            return VideoClicksImpl(clickThrough, clickTrackings, customClicks)
        }
    }
}
