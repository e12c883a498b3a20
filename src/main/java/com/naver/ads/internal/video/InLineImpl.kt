/*
 * Builds an immutable InLine ad model from an XML element by walking its child elements with a
 * pull parser. The companion's parse keeps one local per field. Each recognised child tag fills a
 * single-value local or appends to a list. The wrapper tags AdVerifications, Creatives and
 * Extensions start a nested walk over their own item children. The collected values then go into
 * the data class constructor, and parsing of each child element is handed to that child type's own
 * parse or createFromXmlPullParser.
 */
package com.naver.ads.internal.video

import one.adconnection.sdk.internal.InLine
import one.adconnection.sdk.internal.SetOnceDelegate
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

data class InLineImpl(
    override val adSystem: AdSystemImpl?,
    override val adTitle: String?,
    override val impressions: List<String>,
    override val adServingId: String?,
    override val categories: List<CategoryImpl>,
    override val description: String?,
    override val advertiser: AdvertiserImpl?,
    override val pricing: PricingImpl?,
    override val survey: String?,
    override val errors: List<String>,
    override val adVerifications: List<VastVerification>,
    override val creatives: List<Creative>,
    override val extensions: List<ExtensionImpl>,
    override val viewableImpression: ViewableImpressionImpl?,
    override val expires: Int?
) : InLine {
    /**
     * The companion implements XmlCreator, so code that expects an XmlCreator<InLineImpl> can take
     * the companion itself. createFromXmlPullParser only forwards to parse.
     */
    companion object : XmlCreator<InLineImpl> {

        /**
         * These names are compared with child element tags. Verification, Creative and Extension
         * are matched only inside their wrapper element, not directly under the parsed element.
         */
        const val AD_VERIFICATIONS_TAG = "AdVerifications"
        const val VERIFICATION_TAG = "Verification"
        const val CREATIVES_TAG = "Creatives"
        const val CREATIVE_TAG = "Creative"
        const val EXTENSIONS_TAG = "Extensions"
        const val EXTENSION_TAG = "Extension"
        const val VIEWABLE_IMPRESSION_TAG = "ViewableImpression"
        const val EXPIRES_TAG = "Expires"
        const val AD_SYSTEM_TAG = "AdSystem"
        const val AD_TITLE_TAG = "AdTitle"
        const val IMPRESSION_TAG = "Impression"
        const val AD_SERVING_ID_TAG = "AdServingId"
        const val CATEGORY_TAG = "Category"
        const val DESCRIPTION_TAG = "Description"
        const val ADVERTISER_TAG = "Advertiser"
        const val PRICING_TAG = "Pricing"
        const val SURVEY_TAG = "Survey"
        const val ERROR_TAG = "Error"

        override fun createFromXmlPullParser(parser: XmlPullParser): InLineImpl {
            return parse(parser)
        }

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun parse(xpp: XmlPullParser): InLineImpl {
            // adSystem is a plain var, unlike the SetOnceDelegate-backed locals below, so a second
            // AdSystem element simply overwrites the first.
            var adSystem: AdSystemImpl? = null
            var adTitle: String? by SetOnceDelegate()
            // The lists keep every occurrence in document order. Impression and Error use
            // addIfNotNull, so an element whose getContent returns null adds nothing.
            val impressions = mutableListOf<String>()
            var adServingId: String? by SetOnceDelegate()
            val categories = mutableListOf<CategoryImpl>()
            var description: String? by SetOnceDelegate()
            var advertiser: AdvertiserImpl? by SetOnceDelegate()
            var pricing: PricingImpl? by SetOnceDelegate()
            var survey: String? by SetOnceDelegate()
            val errors = mutableListOf<String>()
            val adVerifications = mutableListOf<VastVerification>()
            val creatives = mutableListOf<Creative>()
            val extensions = mutableListOf<ExtensionImpl>()
            var viewableImpression: ViewableImpressionImpl? by SetOnceDelegate()
            // expires stays null when Expires is absent or its text is not a whole number: "86400"
            // gives 86400, while "12.5" or "1d" gives null through toIntOrNull.
            var expires: Int? by SetOnceDelegate()

            // Each pair maps a child tag to the handler run when that child is met. Tags with no
            // pair, such as a stray Creative outside Creatives, get no handler here.
            xpp.parseElements(
                AD_SYSTEM_TAG to { adSystem = AdSystemImpl.parse(xpp) },
                AD_TITLE_TAG to { adTitle = xpp.getContent() },
                IMPRESSION_TAG to { impressions.addIfNotNull(xpp.getContent()) },
                AD_SERVING_ID_TAG to { adServingId = xpp.getContent() },
                CATEGORY_TAG to { categories.add(CategoryImpl.parse(xpp)) },
                DESCRIPTION_TAG to { description = xpp.getContent() },
                ADVERTISER_TAG to { advertiser = AdvertiserImpl.parse(xpp) },
                PRICING_TAG to { pricing = PricingImpl.parse(xpp) },
                SURVEY_TAG to { survey = xpp.getContent() },
                ERROR_TAG to { errors.addIfNotNull(xpp.getContent()) },
                AD_VERIFICATIONS_TAG to {
                    // The nested walk runs over the AdVerifications element's own children, so
                    // Verification items are collected only from inside it.
                    xpp.parseElements(
                        VERIFICATION_TAG to { adVerifications.add(VastVerification.createFromXmlPullParser(xpp)) }
                    )
                },
                CREATIVES_TAG to {
                    xpp.parseElements(
                        CREATIVE_TAG to { creatives.add(Creative.createFromXmlPullParser(xpp)) }
                    )
                },
                EXTENSIONS_TAG to {
                    xpp.parseElements(
                        EXTENSION_TAG to { extensions.add(ExtensionImpl.parse(xpp)) }
                    )
                },
                VIEWABLE_IMPRESSION_TAG to { viewableImpression = ViewableImpressionImpl.parse(xpp) },
                EXPIRES_TAG to { expires = xpp.getContent()?.toIntOrNull() }
            )

            // A field whose element never appeared is passed as null, and a list with no matches
            // is passed empty.
            return InLineImpl(
                adSystem,
                adTitle,
                impressions,
                adServingId,
                categories,
                description,
                advertiser,
                pricing,
                survey,
                errors,
                adVerifications,
                creatives,
                extensions,
                viewableImpression,
                expires
            )
        }
    }
}
