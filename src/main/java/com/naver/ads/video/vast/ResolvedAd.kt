package com.naver.ads.video.vast

import android.os.Parcelable
import com.naver.ads.video.vast.raw.AdSystem
import com.naver.ads.video.vast.raw.AdType
import com.naver.ads.video.vast.raw.Advertiser
import com.naver.ads.video.vast.raw.Category
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.Pricing
import com.naver.ads.video.vast.raw.Verification
import com.naver.ads.video.vast.raw.ViewableImpression

/**
 * An inline ad with everything its wrappers added, ready to be played.
 */
interface ResolvedAd : Parcelable {
    val id: String?
    val sequence: Int?
    val adType: AdType
    val adServingId: String?
    val categories: List<Category>
    val expires: Int?
    val viewableImpression: ViewableImpression?
    val adSystem: AdSystem?
    val adTitle: String?
    val description: String?
    val advertiser: Advertiser?
    val pricing: Pricing?
    val survey: String?
    val errorUrlTemplates: List<String>
    val impressionUrlTemplates: List<String>
    val creatives: List<ResolvedCreative>
    val extensions: List<Extension>
    val adVerifications: List<Verification>
    val blockedAdCategories: List<String>
    val followAdditionalWrappers: Boolean
    val allowMultipleAds: Boolean
    val fallbackOnNoAd: Boolean?
    val adPodInfo: ResolvedAdPodInfo
}
