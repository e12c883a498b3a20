/*
 * Builds one immutable AdImpl from the element the XmlPullParser is currently positioned on. The
 * Ad attributes are read first. The child elements are then walked, and InLine or Wrapper children
 * are handed to their own parsers.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.AdType
import java.io.IOException
import one.adconnection.sdk.internal.SetOnceDelegate
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

data class AdImpl(
    val id: String?,
    val sequence: Int?,
    val conditionalAd: Boolean,
    val adType: AdType,
    val inLine: InLineImpl?,
    val wrapper: WrapperImpl?,
) {
    companion object : XmlCreator<AdImpl> {
        const val ID_ATTR = "id"
        const val SEQUENCE_ATTR = "sequence"
        const val CONDITIONAL_AD_ATTR = "conditionalAd"
        const val AD_TYPE_ATTR = "adType"
        const val IN_LINE_TAG = "InLine"
        const val WRAPPER_TAG = "Wrapper"

        /**
         * JvmStatic lets Java callers invoke AdImpl.createFromXmlPullParser directly, without
         * going through Companion.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): AdImpl {
            // The attributes must be read before parseElements advances the parser past the start
            // tag, because XmlPullParser only exposes attributes while it is on START_TAG.
            val id = getStringAttributeValue(xpp, ID_ATTR)
            val sequence = getIntegerAttributeValue(xpp, SEQUENCE_ATTR)
            val conditionalAd = getBooleanAttributeValue(xpp, CONDITIONAL_AD_ATTR, false)
            // If AdType.from returns null, the ad type falls back to VIDEO.
            val adType = AdType.from(getStringAttributeValue(xpp, AD_TYPE_ATTR)) ?: AdType.VIDEO

            // Filled in by the element handlers below when the matching child element is found.
            var inLine by SetOnceDelegate<InLineImpl?>()
            var wrapper by SetOnceDelegate<WrapperImpl?>()

            parseElements(
                xpp,
                IN_LINE_TAG to { inLine = InLineImpl.parse(xpp) },
                WRAPPER_TAG to { wrapper = WrapperImpl.createFromXmlPullParser(xpp) },
            )
            // The returned object keeps whatever values the handlers assigned to inLine and
            // wrapper.
            return AdImpl(
                id = id,
                sequence = sequence,
                conditionalAd = conditionalAd,
                adType = adType,
                inLine = inLine,
                wrapper = wrapper,
            )
        }
    }
}
