package one.adconnection.sdk.internal

import com.naver.ads.video.vast.raw.AdSystem
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.Verification
import com.naver.ads.video.vast.raw.ViewableImpression

/**
 * A Wrapper element: a pointer to another VAST document, plus the tracking this layer adds to
 * whatever ad that document resolves to.
 */
interface Wrapper {
    val followAdditionalWrappers: Boolean
    val allowMultipleAds: Boolean
    val fallbackOnNoAd: Boolean?
    val impressions: List<String>
    val vastAdTagUri: String
    val adSystem: AdSystem?
    val errors: List<String>
    val viewableImpression: ViewableImpression?
    val adVerifications: List<Verification>
    val extensions: List<Extension>
    val creatives: List<CreativeData>
    val blockedAdCategories: List<String>
}
