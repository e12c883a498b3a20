/*
 * Models one non-linear ad element and builds it from an XML pull parser. The companion first
 * reads the size, scaling, API framework and minimum suggested duration attributes from the
 * current start tag. It then walks the child elements, collecting static, iframe and HTML
 * resources, the click-through URL and the click-tracking URLs into local holders. When that walk
 * returns, the holders go into a single data class instance exposed through NonLinearResource.
 */
package com.naver.ads.internal.video

import one.adconnection.sdk.internal.NonLinearResource
import one.adconnection.sdk.internal.SetOnceDelegate
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * id and apiFramework are the only properties that do not override a NonLinearResource member.
 */
data class NonLinearAdImpl(
    val id: String?,
    override val width: Int?,
    override val height: Int?,
    override val expandedWidth: Int?,
    override val expandedHeight: Int?,
    override val scalable: Boolean?,
    override val maintainAspectRatio: Boolean?,
    val apiFramework: String?,
    override val minSuggestedDuration: Long,
    override val staticResources: List<StaticResourceImpl>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val nonLinearClickThrough: String?,
    override val nonLinearClickTrackings: List<String>,
) : NonLinearResource {

    companion object NonLinearXmlParser : XmlCreator<NonLinearAdImpl> {
        /**
         * Names of child elements handled by parseElements below.
         */
        const val NON_LINEAR_CLICK_THROUGH = "NonLinearClickThrough"
        const val NON_LINEAR_CLICK_TRACKING = "NonLinearClickTracking"
        const val HTML_RESOURCE = "HTMLResource"

        /**
         * Attribute names read from the current start tag. STATIC_RESOURCE and IFRAME_RESOURCE,
         * although grouped here, are used as child element names.
         */
        const val ID = "id"
        const val WIDTH = "width"
        const val HEIGHT = "height"
        const val EXPANDED_WIDTH = "expandedWidth"
        const val EXPANDED_HEIGHT = "expandedHeight"
        const val SCALABLE = "scalable"
        const val MAINTAIN_ASPECT_RATIO = "maintainAspectRatio"
        const val API_FRAMEWORK = "apiFramework"
        const val MIN_SUGGESTED_DURATION = "minSuggestedDuration"
        const val STATIC_RESOURCE = "StaticResource"
        const val IFRAME_RESOURCE = "IFrameResource"

        /**
         * The parser must be on the start tag of the element. All attributes are read before
         * parseElements advances the parser, because XmlPullParser only exposes attributes while
         * positioned on a START_TAG.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): NonLinearAdImpl =
            with(xpp) {
                val id = getStringAttributeValue(ID)
                val width = getIntegerAttributeValue(WIDTH)
                val height = getIntegerAttributeValue(HEIGHT)
                val expandedWidth = getIntegerAttributeValue(EXPANDED_WIDTH)
                val expandedHeight = getIntegerAttributeValue(EXPANDED_HEIGHT)
                val scalable = getBooleanAttributeValue(SCALABLE)
                val maintainAspectRatio = getBooleanAttributeValue(MAINTAIN_ASPECT_RATIO)
                val apiFramework = getStringAttributeValue(API_FRAMEWORK)
                // The property is a non-null Long, so TimeUtils.parseDuration decides the value
                // when the attribute is absent or unparseable.
                val minSuggestedDuration = TimeUtils.parseDuration(getStringAttributeValue(MIN_SUGGESTED_DURATION))

                // Repeated child elements append in document order, so three IFrameResource
                // elements give a three-entry list.
                val staticResources = mutableListOf<StaticResourceImpl>()
                val iFrameResources = mutableListOf<String>()
                val htmlResources = mutableListOf<String>()
                // Unlike the lists, the click-through is a single value held through
                // SetOnceDelegate rather than a plain var.
                var nonLinearClickThrough: String? by SetOnceDelegate()
                val nonLinearClickTrackings = mutableListOf<String>()

                // Each pair ties a child element name to a handler run with the parser at that
                // element. StaticResource parsing is delegated to StaticResourceImpl, and the text
                // handlers add content only when it is not null.
                parseElements(
                    STATIC_RESOURCE to { staticResources.add(StaticResourceImpl.createFromXmlPullParser(this)) },
                    IFRAME_RESOURCE to { iFrameResources.addIfNotNull(getContent()) },
                    HTML_RESOURCE to { htmlResources.addIfNotNull(getContent()) },
                    NON_LINEAR_CLICK_THROUGH to { nonLinearClickThrough = getContent() },
                    NON_LINEAR_CLICK_TRACKING to { nonLinearClickTrackings.addIfNotNull(getContent()) },
                )

                // The mutable lists are passed directly into the List-typed properties.
                NonLinearAdImpl(
                    id = id,
                    width = width,
                    height = height,
                    expandedWidth = expandedWidth,
                    expandedHeight = expandedHeight,
                    scalable = scalable,
                    maintainAspectRatio = maintainAspectRatio,
                    apiFramework = apiFramework,
                    minSuggestedDuration = minSuggestedDuration,
                    staticResources = staticResources,
                    iFrameResources = iFrameResources,
                    htmlResources = htmlResources,
                    nonLinearClickThrough = nonLinearClickThrough,
                    nonLinearClickTrackings = nonLinearClickTrackings,
                )
            }
    }
}
