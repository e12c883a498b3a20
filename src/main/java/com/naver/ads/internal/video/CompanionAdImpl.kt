/*
 * Turns one companion ad element from an XmlPullParser into an immutable CompanionAdImpl. The
 * factory reads the element's attributes first. It then walks the child elements with
 * parseElements, sending each known tag to a handler that fills local lists or delegated fields.
 * The nested TrackingEvents wrapper is walked by a second parseElements call. Last, it insists on
 * width and height and builds the object.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCompanion
import java.io.IOException
import one.adconnection.sdk.internal.Checks
import com.naver.ads.internal.video.CompanionAd
import one.adconnection.sdk.internal.SetOnceDelegate
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Holds the parsed values. Data-class equality, hashCode and copy cover all seventeen constructor
 * properties. Every property except id overrides a member of CompanionAd.
 */
data class CompanionAdImpl(
    override val width: Int,
    override val height: Int,
    val id: String?,
    override val assetWidth: Int?,
    override val assetHeight: Int?,
    override val expandedWidth: Int?,
    override val expandedHeight: Int?,
    override val adSlotId: String?,
    override val renderingMode: ResolvedCompanion.RenderingMode,
    override val staticResources: List<StaticResourceImpl>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val adParameters: AdParametersImpl?,
    override val altText: String?,
    override val companionClickTrackings: List<String>,
    override val companionClickThrough: String?,
    override val trackingEvents: List<TrackingImpl>
) : CompanionAd {
    /**
     * Because the companion implements XmlCreator, CompanionAdImpl itself serves as the creator
     * for this type.
     */
    companion object : XmlCreator<CompanionAdImpl> {
        /**
         * Child element names that parseElements matches; any tag not listed here has no handler
         * in this parser.
         */
        const val STATIC_RESOURCE_TAG = "StaticResource"
        const val IFRAME_RESOURCE_TAG = "IFrameResource"
        const val HTML_RESOURCE_TAG = "HTMLResource"
        const val AD_PARAMETERS_TAG = "AdParameters"
        const val ALT_TEXT_TAG = "AltText"
        const val COMPANION_CLICK_TRACKING_TAG = "CompanionClickTracking"
        const val COMPANION_CLICK_THROUGH_TAG = "CompanionClickThrough"
        const val TRACKING_EVENTS_TAG = "TrackingEvents"
        const val TRACKING_TAG = "Tracking"

        /**
         * Attribute names read from the start tag. The slot key is spelled adSlotID, unlike the
         * property adSlotId.
         */
        const val WIDTH_KEY = "width"
        const val HEIGHT_KEY = "height"
        const val ID_KEY = "id"
        const val ASSET_WIDTH_KEY = "assetWidth"
        const val ASSET_HEIGHT_KEY = "assetHeight"
        const val EXPANDED_WIDTH_KEY = "expandedWidth"
        const val EXPANDED_HEIGHT_KEY = "expandedHeight"
        const val AD_SLOT_ID_KEY = "adSlotID"

        /**
         * Its value goes through RenderingMode.of instead of a plain string or integer read.
         */
        const val RENDERING_MODE_KEY = "renderingMode"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): CompanionAdImpl {
            // All attributes must be read here, before parseElements moves the parser.
            // XmlPullParser only exposes attributes while it sits on the START_TAG.
            val width: Int? = getIntegerAttributeValue(xpp, WIDTH_KEY)
            val height: Int? = getIntegerAttributeValue(xpp, HEIGHT_KEY)
            val id: String? = getStringAttributeValue(xpp, ID_KEY)
            val assetWidth: Int? = getIntegerAttributeValue(xpp, ASSET_WIDTH_KEY)
            val assetHeight: Int? = getIntegerAttributeValue(xpp, ASSET_HEIGHT_KEY)
            val expandedWidth: Int? = getIntegerAttributeValue(xpp, EXPANDED_WIDTH_KEY)
            val expandedHeight: Int? = getIntegerAttributeValue(xpp, EXPANDED_HEIGHT_KEY)
            val adSlotId: String? = getStringAttributeValue(xpp, AD_SLOT_ID_KEY)
            // When RenderingMode.of returns null for the attribute value, DEFAULT is used, so
            // renderingMode is never null.
            val renderingMode: ResolvedCompanion.RenderingMode =
                ResolvedCompanion.RenderingMode.of(getStringAttributeValue(xpp, RENDERING_MODE_KEY))
                    ?: ResolvedCompanion.RenderingMode.DEFAULT
            // Repeatable children are collected in document order. For example, two StaticResource
            // elements yield a list of two, in the order they appear.
            val staticResources: MutableList<StaticResourceImpl> = ArrayList()
            val iFrameResources: MutableList<String> = ArrayList()
            val htmlResources: MutableList<String> = ArrayList()
            // Single-valued children are held in nullable vars delegated to SetOnceDelegate. If
            // their element never appears, the value passed to the constructor stays null.
            var adParameters: AdParametersImpl? by SetOnceDelegate()
            var altText: String? by SetOnceDelegate()
            val companionClickTrackings: MutableList<String> = ArrayList()
            var companionClickThrough: String? by SetOnceDelegate()
            val trackingEvents: MutableList<TrackingImpl> = ArrayList()

            parseElements(
                xpp,
                STATIC_RESOURCE_TAG to { staticResources.add(StaticResourceImpl.createFromXmlPullParser(xpp)) },
                IFRAME_RESOURCE_TAG to { iFrameResources addIfNotNull getContent(xpp) },
                HTML_RESOURCE_TAG to { htmlResources addIfNotNull getContent(xpp) },
                AD_PARAMETERS_TAG to { adParameters = AdParametersImpl.createFromXmlPullParser(xpp) },
                ALT_TEXT_TAG to { altText = getContent(xpp) },
                COMPANION_CLICK_TRACKING_TAG to { companionClickTrackings addIfNotNull getContent(xpp) },
                COMPANION_CLICK_THROUGH_TAG to { companionClickThrough = getContent(xpp) },
                TRACKING_EVENTS_TAG to {
                    // TrackingEvents is only a wrapper. This inner pass handles just its Tracking
                    // children, and each one is appended to trackingEvents.
                    parseElements(
                        xpp,
                        TRACKING_TAG to {
                            trackingEvents.add(TrackingImpl.parse(xpp))
                        }
                    )
                }
            )

            // Only width and height go through Checks.checkNotNull. The other attributes stay
            // nullable, and the mutable lists are handed over as read-only List references.
            return CompanionAdImpl(
                Checks.checkNotNull(width, "$WIDTH_KEY is required attribute."),
                Checks.checkNotNull(height, "$HEIGHT_KEY is required attribute."),
                id,
                assetWidth,
                assetHeight,
                expandedWidth,
                expandedHeight,
                adSlotId,
                renderingMode,
                staticResources,
                iFrameResources,
                htmlResources,
                adParameters,
                altText,
                companionClickTrackings,
                companionClickThrough,
                trackingEvents,
            )
        }
    }
}
