/*
 * Holds one parsed VAST Icon element and builds it from an XmlPullParser positioned on that
 * element's start tag. The companion's parser first reads the Icon's own attributes, then hands a
 * tag-to-handler table to parseElements, which fills local lists and variables as child elements
 * are met, and finally passes everything into a new IconImpl. Attribute reading has to come first,
 * because parseElements moves the parser off the Icon start tag where those attributes are
 * available.
 */
package com.naver.ads.internal.video

import java.io.IOException

import com.naver.ads.video.vast.raw.StaticResource
import one.adconnection.sdk.internal.IconClicks
import one.adconnection.sdk.internal.XmlCreator

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * VAST Icon 요소의 속성과 하위 요소 정보를 담습니다.
 */
data class IconImpl(
    override val program: String?,

    override val width: Int?,

    override val height: Int?,

    override val xPosition: String?,

    override val yPosition: String?,

    override val duration: Long,

    override val offset: Long,

    override val apiFramework: String?,

    /**
     * StaticResource 요소에서 읽은 정보입니다.
     */
    override val staticResources: List<StaticResource>,

    /**
     * IFrameResource 요소의 내용입니다.
     */
    override val iFrameResources: List<String>,

    /**
     * HTMLResource 요소의 내용입니다.
     */
    override val htmlResources: List<String>,

    /**
     * IconClicks 요소에서 읽은 정보입니다.
     */
    override val iconClicks: IconClicks?,

    /**
     * IconViewTracking 요소의 내용입니다.
     */
    override val iconViewTracking: String?
) : VastIcon {
    companion object : XmlCreator<IconImpl> {
        /**
         * Despite the TAG suffix, the constants from program through apiFramework are attribute
         * names on Icon itself; the other five name child elements.
         */
        internal const val ICON_VIEW_TRACKING_TAG = "IconViewTracking"
        internal const val PROGRAM_TAG = "program"
        internal const val WIDTH_TAG = "width"
        internal const val HEIGHT_TAG = "height"
        internal const val X_POSITION_TAG = "xPosition"
        internal const val Y_POSITION_TAG = "yPosition"
        internal const val DURATION_TAG = "duration"
        internal const val OFFSET_TAG = "offset"
        internal const val API_FRAMEWORK_TAG = "apiFramework"
        internal const val STATIC_RESOURCE_TAG = "StaticResource"
        internal const val IFRAME_RESOURCE_TAG = "IFrameResource"
        internal const val HTML_RESOURCE_TAG = "HTMLResource"
        internal const val ICON_CLICKS_TAG = "IconClicks"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        @Suppress("ComplexMethod")
        override fun createFromXmlPullParser(xpp: XmlPullParser): IconImpl {
            // These reads must run before parseElements, since XmlPullParser only exposes an
            // element's attributes while positioned on its start tag.
            val program = xpp.getStringAttributeValue(PROGRAM_TAG)
            val width = xpp.getIntegerAttributeValue(WIDTH_TAG)
            val height = xpp.getIntegerAttributeValue(HEIGHT_TAG)
            val xPosition = xpp.getStringAttributeValue(X_POSITION_TAG)
            val yPosition = xpp.getStringAttributeValue(Y_POSITION_TAG)
            // Duration and offset are non-null Longs, so whatever TimeUtils.parseDuration returns for a missing
            // attribute becomes the stored value.
            val duration = TimeUtils.parseDuration(xpp.getStringAttributeValue(DURATION_TAG))
            val offset = TimeUtils.parseDuration(xpp.getStringAttributeValue(OFFSET_TAG))
            val apiFramework = xpp.getStringAttributeValue(API_FRAMEWORK_TAG)
            // StaticResource, IFrameResource and HTMLResource may repeat, so each occurrence is
            // appended in document order.
            val staticResources = mutableListOf<StaticResource>()
            val iFrameResources = mutableListOf<String>()
            val htmlResources = mutableListOf<String>()
            // IconClicks and IconViewTracking are single-valued: if either appears more than once,
            // the last occurrence overwrites earlier ones, and each stays null when absent.
            var iconClicks: IconClicks? = null
            var iconViewTracking: String? = null

            // Each pair maps a child element name to the handler that runs when that element is
            // reached, with the parser positioned on it so the handler can read its content.
            xpp.parseElements(
                STATIC_RESOURCE_TAG to { staticResources.add(StaticResourceImpl.createFromXmlPullParser(xpp)) },
                IFRAME_RESOURCE_TAG to { iFrameResources.addIfNotNull(xpp.getContent()) },
                HTML_RESOURCE_TAG to { htmlResources.addIfNotNull(xpp.getContent()) },
                ICON_CLICKS_TAG to { iconClicks = IconClicksImpl.createFromXmlPullParser(xpp) },
                ICON_VIEW_TRACKING_TAG to { iconViewTracking = xpp.getContent() }
            )

            return IconImpl(
                program = program,
                width = width,
                height = height,
                xPosition = xPosition,
                yPosition = yPosition,
                duration = duration,
                offset = offset,
                apiFramework = apiFramework,
                staticResources = staticResources,
                iFrameResources = iFrameResources,
                htmlResources = htmlResources,
                iconClicks = iconClicks,
                iconViewTracking = iconViewTracking
            )
        }
    }
}
