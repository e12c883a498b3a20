/*
 * Builds the click data of an icon from the child elements of its clicks element: a single
 * click-through value and a list of click-tracking values. Parsing fills local variables and then
 * wraps them in an immutable data object.
 */
package com.naver.ads.internal.video

import one.adconnection.sdk.internal.SetOnceDelegate
import one.adconnection.sdk.internal.XmlCreator
import one.adconnection.sdk.internal.IconClicks
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

data class IconClicksImpl(
    override val iconClickThrough: String?,
    override val iconClickTrackings: List<String>
) : IconClicks {

    internal companion object IconClicksParser : XmlCreator<IconClicksImpl> {
        const val ICON_CLICK_THROUGH = "IconClickThrough"
        const val ICON_CLICK_TRACKING = "IconClickTracking"

        override fun createFromXmlPullParser(parser: XmlPullParser): IconClicksImpl = parse(parser)

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun parse(xpp: XmlPullParser): IconClicksImpl {
            // The value stays null when no IconClickThrough element appears.
            var iconClickThrough: String? by SetOnceDelegate()
            val iconClickTrackings = ArrayList<String>()
            // Each pair links a child element name to a lambda that reads that element's content
            // into the matching local variable.
            xpp.parseElements(
                ICON_CLICK_THROUGH to { iconClickThrough = xpp.getContent() },
                ICON_CLICK_TRACKING to { iconClickTrackings.addIfNotNull(xpp.getContent()) }
            )

            return IconClicksImpl(iconClickThrough, iconClickTrackings)
        }
    }
}
