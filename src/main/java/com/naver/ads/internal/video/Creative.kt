/*
 * Parses one creative element into a Creative and expands it into per-rendition builders.
 * createFromXmlPullParser reads the four attributes first, then dispatches child elements by tag.
 * Universal ad ids and extensions are collected into lists, while the linear, non-linear and
 * companion sections are kept as optional values. buildRenditions later turns whichever sections
 * are present into ResolvedCreativeBuilder instances, each holding a reference back to this
 * Creative.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.raw.UniversalAdId
import one.adconnection.sdk.internal.CreativeData
import one.adconnection.sdk.internal.NullableProperty
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

data class Creative(
    override val id: String?,
    override val adId: String?,
    override val sequence: Int?,
    override val apiFramework: String?,
    override val universalAdIds: List<UniversalAdId>,
    override val creativeExtensions: List<ExtensionImpl>,
    override val linear: LinearImpl?,
    override val nonLinearAds: NonLinearAdsImpl?,
    override val companionAds: CompanionAds?
) : CreativeData {

    /**
     * Output order is fixed: the linear rendition comes first, then one per non-linear ad, then
     * one per companion, and absent sections add nothing. For example, a creative with a linear,
     * two non-linears and no companion ads yields three builders in that order.
     */
    fun buildRenditions(): List<ResolvedCreativeBuilder<out ResolvedCreative>> {
        return mutableListOf<ResolvedCreativeBuilder<out ResolvedCreative>>().apply {
            linear?.let { add(ResolvedLinearCreative(this@Creative, it)) }
            nonLinearAds?.nonLinears?.forEach { add(ResolvedNonLinearCreative(this@Creative, it)) }
            companionAds?.companions?.forEach { add(ResolvedCompanionCreative(this@Creative, it)) }
        }
    }

    override fun toString(): String {
        return "CreativeImpl(id=$id, adId=$adId, sequence=$sequence, apiFramework=$apiFramework, " +
            "universalAdIds=$universalAdIds, creativeExtensions=$creativeExtensions, linear=$linear, " +
            "nonLinearAds=$nonLinearAds, companionAds=$companionAds)"
    }

    companion object : XmlCreator<Creative> {

        internal const val ID_TAG = "id"
        internal const val AD_ID_TAG = "adId"
        internal const val SEQUENCE_TAG = "sequence"
        internal const val API_FRAMEWORK_TAG = "apiFramework"
        internal const val UNIVERSAL_AD_ID_TAG = "UniversalAdId"
        internal const val CREATIVE_EXTENSIONS_TAG = "CreativeExtensions"
        internal const val CREATIVE_EXTENSION_TAG = "CreativeExtension"
        internal const val LINEAR_TAG = "Linear"
        internal const val NON_LINEAR_ADS_TAG = "NonLinearAds"
        internal const val COMPANION_ADS_TAG = "CompanionAds"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): Creative {
            val id = xpp.getStringAttributeValue(ID_TAG)
            val adId = xpp.getStringAttributeValue(AD_ID_TAG)
            // Sequence is the only attribute read as an integer; the other three are kept as
            // strings.
            val sequence = xpp.getIntegerAttributeValue(SEQUENCE_TAG)
            val apiFramework = xpp.getStringAttributeValue(API_FRAMEWORK_TAG)
            val universalAdIds = mutableListOf<UniversalAdId>()
            val creativeExtensions = mutableListOf<ExtensionImpl>()
            // These delegated local vars are assigned by the parser lambdas below. Each is set
            // only when its matching child element is handled, and a later element with the same
            // tag replaces the earlier value.
            var linear: LinearImpl? by NullableProperty()
            var nonLinearAds: NonLinearAdsImpl? by NullableProperty()
            var companionAds: CompanionAds? by NullableProperty()

            xpp.parseElements(
                UNIVERSAL_AD_ID_TAG to { universalAdIds.add(UniversalAdIdImpl.createFromXmlPullParser(xpp)) },
                CREATIVE_EXTENSIONS_TAG to {
                    // CreativeExtensions is a wrapper element. A nested parseElements walks its
                    // children, and only CreativeExtension elements add entries, so all extensions
                    // end up in one flat list.
                    xpp.parseElements(
                        CREATIVE_EXTENSION_TAG to {
                            creativeExtensions.add(ExtensionImpl.parse(xpp))
                        }
                    )
                },
                LINEAR_TAG to { linear = LinearImpl.parse(xpp) },
                NON_LINEAR_ADS_TAG to { nonLinearAds = NonLinearAdsImpl.createFromXmlPullParser(xpp) },
                COMPANION_ADS_TAG to { companionAds = CompanionAds.createFromXmlPullParser(xpp) }
            )

            return Creative(
                id,
                adId,
                sequence,
                apiFramework,
                universalAdIds,
                creativeExtensions,
                linear,
                nonLinearAds,
                companionAds
            )
        }
    }
}
