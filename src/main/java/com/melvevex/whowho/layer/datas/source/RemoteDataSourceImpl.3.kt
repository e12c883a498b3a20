package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.CallSnatchLogDTO
import com.melvevex.whowho.data.dto.GuardiansWardsDTO
import com.melvevex.whowho.data.dto.MyShareInfoDTO
import com.melvevex.whowho.data.dto.ProtectInviteDTO
import com.melvevex.whowho.data.dto.PushCollectDTO
import com.melvevex.whowho.data.dto.SafeInfoDTO
import com.melvevex.whowho.data.dto.SpamRankDTO
import com.melvevex.whowho.data.dto.VpAdvertisementDTO
import com.melvevex.whowho.data.dto.VpEndAdDTO
import com.melvevex.whowho.data.remote.mediateFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.AccountApi
import one.adconnection.sdk.internal.ApiService
import one.adconnection.sdk.internal.BannerUserApi
import one.adconnection.sdk.internal.PushCollectApi
import one.adconnection.sdk.internal.SharedPrefsStore
import one.adconnection.sdk.internal.SpamApi
import one.adconnection.sdk.internal.WhoWhoApi

// Each remote call is wrapped in a mediated flow that runs on the given dispatcher.
class RemoteDataSourceImpl(
    private val apiService: ApiService,
    private val bannerUserApi: BannerUserApi,
    private val localStore: SharedPrefsStore,
    private val spamApi: SpamApi,
    private val accountApi: AccountApi,
    private val pushCollectApi: PushCollectApi,
    private val dispatcher: CoroutineDispatcher
) : WhoWhoApi {

    /**
     * flowOn moves only the upstream request block onto the dispatcher, so the collector keeps its
     * own context; calling flowOn before mediateFlow would leave the request on the caller's
     * thread.
     */
    override fun fetchNoticeList() = mediateFlow {
        bannerUserApi.fetchNotices(mapOf("test" to false))
    }.flowOn(dispatcher)

    /**
     * The DTO is passed unchanged to the API, so any checks on its fields must happen before this
     * call.
     */
    override fun postWardsGuardians(data: GuardiansWardsDTO) = mediateFlow {
        apiService.postWards(data)
    }.flowOn(dispatcher)

    override fun postGuardiansInviteAgree(body: ProtectInviteDTO) = mediateFlow {
        apiService.postInviteCheck(body)
    }.flowOn(dispatcher)

    override fun postSafeSearch(bodyData: SafeInfoDTO) = mediateFlow {
        bannerUserApi.postSafeSearch(bodyData)
    }.flowOn(dispatcher)

    override fun postMyShareInfo(body: MyShareInfoDTO) = mediateFlow {
        apiService.postShareInfo(body)
    }.flowOn(dispatcher)

    /**
     * This call goes to pushCollectApi rather than bannerUserApi or apiService, so a different
     * client setup can affect it on its own.
     */
    override fun fetchPushCollect(data: PushCollectDTO) = mediateFlow {
        pushCollectApi.collect(data)
    }.flowOn(dispatcher)

    /**
     * This sends the same fixed map with "test" set to false as the notice fetch, so a change to
     * one request map usually needs the matching change here.
     */
    override fun fetchSpamGradeData() = mediateFlow {
        bannerUserApi.fetchSpamGrade(mapOf("test" to false))
    }.flowOn(dispatcher)

    override fun fetchSpamRankData(data: SpamRankDTO) = mediateFlow {
        bannerUserApi.fetchSpamRank(data)
    }.flowOn(dispatcher)

    override fun fetchCallSnatchLog(data: CallSnatchLogDTO) = mediateFlow {
        apiService.fetchCallSnatch(data)
    }.flowOn(dispatcher)

    override fun fetchVpEndAd(data: VpEndAdDTO) = mediateFlow {
        bannerUserApi.fetchVpEnd(data)
    }.flowOn(dispatcher)

    override fun fetchVpAdForSpam(body: VpAdvertisementDTO) = mediateFlow {
        bannerUserApi.fetchVpForSpam(body)
    }.flowOn(dispatcher)

}
