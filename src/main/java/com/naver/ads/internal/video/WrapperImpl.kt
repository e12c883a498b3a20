/*
 * Builds an immutable VAST Wrapper model from an XmlPullParser. The companion's
 * createFromXmlPullParser reads three boolean attributes before consuming any children, so they
 * come from the element the parser is on when it is called. It then walks the child elements with
 * parseElements, sending each known tag to a handler that fills local lists or nullable locals.
 * The container tags AdVerifications, Extensions and Creatives run a nested parseElements for
 * their one child tag. After the walk, it checks the required values and passes everything to the
 * constructor.
 */
package com.naver.ads.internal.video

import java.io.IOException
import one.adconnection.sdk.internal.Checks
import one.adconnection.sdk.internal.NullableProperty
import one.adconnection.sdk.internal.Wrapper
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * A VAST `Wrapper` ad, pointing at a further VAST document via [vastAdTagUri].
 */
data class WrapperImpl(
    override val followAdditionalWrappers: Boolean = true,
    override val allowMultipleAds: Boolean = false,
    override val fallbackOnNoAd: Boolean?,
    override val impressions: List<String>,
    override val vastAdTagUri: String,
    override val adSystem: AdSystemImpl?,
    override val errors: List<String>,
    override val viewableImpression: ViewableImpressionImpl?,
    override val adVerifications: List<VastVerification>,
    override val extensions: List<ExtensionImpl>,
    override val creatives: List<Creative>,
    override val blockedAdCategories: List<String>
) : Wrapper {

    companion object : XmlCreator<WrapperImpl> {

        /**
         * The first three names are attributes of the Wrapper element; the rest are child element
         * tags matched by parseElements.
         */
        const val FOLLOW_ADDITIONAL_WRAPPERS_ATTR = "followAdditionalWrappers"
        const val ALLOW_MULTIPLE_ADS_ATTR = "allowMultipleAds"
        const val FALLBACK_ON_NO_AD_ATTR = "fallbackOnNoAd"
        const val IMPRESSION_TAG = "Impression"
        const val VAST_AD_TAG_URI_TAG = "VASTAdTagURI"
        const val AD_SYSTEM_TAG = "AdSystem"
        const val ERROR_TAG = "Error"
        const val VIEWABLE_IMPRESSION_TAG = "ViewableImpression"
        const val AD_VERIFICATIONS_TAG = "AdVerifications"
        const val VERIFICATION_TAG = "Verification"
        const val EXTENSIONS_TAG = "Extensions"
        const val EXTENSION_TAG = "Extension"
        const val CREATIVES_TAG = "Creatives"
        const val CREATIVE_TAG = "Creative"
        const val BLOCKED_AD_CATEGORIES_TAG = "BlockedAdCategories"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): WrapperImpl {
            // These defaults match the constructor defaults: a missing followAdditionalWrappers
            // gives true and a missing allowMultipleAds gives false.
            val followAdditionalWrappers = xpp.getBooleanAttributeValue(FOLLOW_ADDITIONAL_WRAPPERS_ATTR, true)
            val allowMultipleAds = xpp.getBooleanAttributeValue(ALLOW_MULTIPLE_ADS_ATTR, false)
            // No default is passed here, unlike the two lines above, and the result feeds the
            // nullable fallbackOnNoAd.
            val fallbackOnNoAd = xpp.getBooleanAttributeValue(FALLBACK_ON_NO_AD_ATTR)
            val impressions: MutableList<String> = mutableListOf()
            // Single-valued children go into nullable locals that their handlers assign; a
            // repeated tag is assigned again rather than collected.
            var vastAdTagUri: String? by NullableProperty()
            var adSystem: AdSystemImpl? by NullableProperty()
            val errors: MutableList<String> = mutableListOf()
            var viewableImpression: ViewableImpressionImpl? by NullableProperty()
            val adVerifications: MutableList<VastVerification> = mutableListOf()
            val extensions: MutableList<ExtensionImpl> = mutableListOf()
            val creatives: MutableList<Creative> = mutableListOf()
            val blockedAdCategories: MutableList<String> = mutableListOf()

            // Each pair maps a child tag name to the block run for it; tags not listed here get no
            // handler.
            xpp.parseElements(
                IMPRESSION_TAG to {
                    // An Impression with null content is skipped, so it does not count toward the
                    // non-empty check at the end.
                    impressions.addIfNotNull(xpp.getContent())
                },
                VAST_AD_TAG_URI_TAG to {
                    vastAdTagUri = xpp.getContent()
                },
                AD_SYSTEM_TAG to {
                    adSystem = AdSystemImpl.createFromXmlPullParser(xpp)
                },
                ERROR_TAG to {
                    errors.addIfNotNull(xpp.getContent())
                },
                VIEWABLE_IMPRESSION_TAG to {
                    viewableImpression = ViewableImpressionImpl.createFromXmlPullParser(xpp)
                },
                AD_VERIFICATIONS_TAG to {
                    // Only Verification children of AdVerifications produce entries; Extensions
                    // and Creatives below follow the same nested pattern.
                    xpp.parseElements(
                        VERIFICATION_TAG to {
                            adVerifications.add(VastVerification.createFromXmlPullParser(xpp))
                        }
                    )
                },
                EXTENSIONS_TAG to {
                    xpp.parseElements(
                        EXTENSION_TAG to {
                            extensions.add(ExtensionImpl.parse(xpp))
                        }
                    )
                },
                CREATIVES_TAG to {
                    xpp.parseElements(
                        CREATIVE_TAG to {
                            creatives.add(Creative.createFromXmlPullParser(xpp))
                        }
                    )
                },
                BLOCKED_AD_CATEGORIES_TAG to {
                    // Each BlockedAdCategories element adds its whole text as one string; nothing
                    // here splits it into categories.
                    blockedAdCategories.addIfNotNull(xpp.getContent())
                }
            )

            // Construction fails here if no Impression had content or no VASTAdTagURI was seen.
            // For example, a Wrapper with two empty Impression tags gives an empty list and fails
            // checkNotEmpty. The other lists may be empty, and adSystem and viewableImpression may
            // be null.
            return WrapperImpl(
                followAdditionalWrappers = followAdditionalWrappers,
                allowMultipleAds = allowMultipleAds,
                fallbackOnNoAd = fallbackOnNoAd,
                impressions = Checks.checkNotEmpty(impressions, "impressions"),
                vastAdTagUri = Checks.checkNotNull(
                    vastAdTagUri,
                    "$VAST_AD_TAG_URI_TAG elem is required value."
                ),
                adSystem = adSystem,
                errors = errors,
                viewableImpression = viewableImpression,
                adVerifications = adVerifications,
                extensions = extensions,
                creatives = creatives,
                blockedAdCategories = blockedAdCategories
            )
        }
    }
}
