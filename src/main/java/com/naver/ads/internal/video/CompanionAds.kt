/*
 * Builds a companion-ads model from an XML element. The required attribute is read from the
 * current element, then each Companion child element is parsed and added to the companions list in
 * document order.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCompanion
import one.adconnection.sdk.internal.CompanionAdsData
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

data class CompanionAds(
    override val required: ResolvedCompanion.Required?,
    val companions: List<CompanionAd>
) : CompanionAdsData {

    override fun toString(): String {
        return "CompanionAdsImpl(required=$required, companions=$companions)"
    }

    companion object : XmlCreator<CompanionAds> {

        internal const val REQUIRED_TAG = "required"
        internal const val COMPANION_TAG = "Companion"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): CompanionAds {
            // REQUIRED_TAG names an attribute of the current element. It is read before
            // parseElements moves the parser into the child elements, while the parser still sits
            // on the opening tag.
            val required = ResolvedCompanion.Required.parse(xpp.getStringAttributeValue(REQUIRED_TAG))
            val companions = mutableListOf<CompanionAd>()

            xpp.parseElements(
                COMPANION_TAG to { companions.add(CompanionAdImpl.createFromXmlPullParser(xpp)) }
            )

            return CompanionAds(
                required,
                companions
            )
        }
    }
}
