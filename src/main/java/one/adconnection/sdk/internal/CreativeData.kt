package one.adconnection.sdk.internal

import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.UniversalAdId

/**
 * One Creative element as parsed: at most one linear part, and any non-linear or companion
 * parts.
 */
interface CreativeData {
    val id: String?
    val adId: String?
    val sequence: Int?
    val apiFramework: String?
    val universalAdIds: List<UniversalAdId>
    val creativeExtensions: List<Extension>
    val linear: Linear?
    val nonLinearAds: TrackingEventsHolder?
    val companionAds: CompanionAdsData?
}
