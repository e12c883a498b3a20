package one.adconnection.sdk.internal

import com.naver.ads.video.vast.ResolvedCompanion

/**
 * The CompanionAds element of a creative: how many of its companions must be shown.
 */
interface CompanionAdsData {
    val required: ResolvedCompanion.Required?
}
