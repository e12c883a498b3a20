package one.adconnection.sdk.internal

import com.naver.ads.video.vast.raw.AdSystem
import com.naver.ads.video.vast.raw.Advertiser
import com.naver.ads.video.vast.raw.Category
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.Pricing
import com.naver.ads.video.vast.raw.Verification
import com.naver.ads.video.vast.raw.ViewableImpression

/**
 * An InLine element: the ad that carries the creatives to play.
 */
interface InLine {
    val adSystem: AdSystem?
    val adTitle: String?
    val impressions: List<String>
    val adServingId: String?
    val categories: List<Category>
    val description: String?
    val advertiser: Advertiser?
    val pricing: Pricing?
    val survey: String?
    val errors: List<String>
    val adVerifications: List<Verification>
    val creatives: List<CreativeData>
    val extensions: List<Extension>
    val viewableImpression: ViewableImpression?
    val expires: Int?
}
