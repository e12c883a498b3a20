package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult

/**
 * The rule the repository's result maps share: a Success is passed on rebuilt around the same data,
 * and every other result (an error or Empty) becomes Empty, so the cause of a failure does not reach
 * the use cases. Each map keeps the data type of the response it is given.
 */
internal fun <T> successOrEmpty(value: DataResult<T>): DataResult<T> =
    if (value is DataResult.Success) DataResult.Success(value.data) else DataResult.Empty

object DeleteGuardiansWardsMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object DeleteWardsGuardiansMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchADIDMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchAddQnaMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchAgreementMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchAnalyticsMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchApp2WakeMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchAppBlockMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchAppCheckEncMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchAppConfigMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchAppMemoMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchBankAccountInquireMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchBannerListMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchBlockDeletePhoneNumberMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchBlockRequestPhoneNumberMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchCallSnatchLogMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchCategoryMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchCheckSnatchMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchCheckUserMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchCommonStatsMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchDangerCallUseMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchEventJoinMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchFeedNewMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchFirstStaticMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchGcmIdMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchGuardiansAllMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchLastVersionMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchMarketingPushMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchMemoInsertMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchMvnoListMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchNoticeListMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchNumberBlackwordInitialMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchPointSeasonListMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchPointSeasonMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchPurchaseInfoMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchPushCollectMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchReadFeedMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchRegExModelMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchSafeDeleteMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchSafeRequestEncMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchSearchDetailMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchSearchListMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchShareRequestEncMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchSpamCallLiveMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchSpamCallOemMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchSpamCallViewMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchSpamDeleteMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchSpamGradeDataMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchSpamRankDataMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchSpamShareBlockMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchStaticMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchStatusMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchSurveyMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchSyncMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchTermsPopupMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchTransactionMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchUploadProfileImageMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchUrlInfoMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchUrlMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchUserAppConfigANDMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchUserAppConfigMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchUserDeleteMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchUserModeMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchUserNameMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchVpAdVguardMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchVpEndAdMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchWalletTokenMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchWardRuleMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object FetchWidgetInfoMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object GetAddressToGpsMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object GetGoldPriceMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostBankListMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostBlockSearchMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostCdrMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostCdrMessageMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostFeedListMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostGuardiansAgreeMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostGuardiansInviteAgreeMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostGuardiansWardsMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostInstalledAppCheckMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostMemoDeleteMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostMyPointMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostSafeSearchMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostShareDeleteMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostShareSearchMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostSpamGroupInfoMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostSpamSearchMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostSurveyMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostTextMessageLogMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

/**
 * Unlike the other maps, errors pass through unchanged, so a caller of postUrl still sees
 * why a URL submission failed.
 */
object PostUrlMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> =
        if (value is DataResult.Success) DataResult.Success(value.data) else value
}

object PostUserInviteCheckMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostWardsAgreeMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostWardsGuardiansMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PostWardsInviteAgreeMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object PutUserProfileMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}

object RequestPhishingStopDetectMap {
    operator fun <T> invoke(value: DataResult<T>): DataResult<T> = successOrEmpty(value)
}
