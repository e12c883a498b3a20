package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.BannerDTO
import com.melvevex.whowho.data.dto.EventJoinDTO
import com.melvevex.whowho.data.dto.NotiInfoDTO
import com.melvevex.whowho.data.dto.PointCommonDTO
import com.melvevex.whowho.data.dto.ProfileDTO
import com.melvevex.whowho.data.dto.SpamGroupInfoDTO
import com.melvevex.whowho.data.dto.StatusDTO
import com.melvevex.whowho.data.dto.UserEventConfig
import com.melvevex.whowho.data.remote.mediateFlow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.AnalyticsApi
import one.adconnection.sdk.internal.ApiService
import one.adconnection.sdk.internal.BannerUserApi
import one.adconnection.sdk.internal.LocalStore
import one.adconnection.sdk.internal.SpamApi
import one.adconnection.sdk.internal.WhoWhoApi

/**
 * Each WhoWhoApi call is forwarded to one injected API, wrapped in mediateFlow and moved onto the
 * injected dispatcher, so callers never pick the thread themselves.
 */
class RemoteDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val bannerUserApi: BannerUserApi,
    private val spamApi: SpamApi,
    private val analyticsApi: AnalyticsApi,
    private val localStore: LocalStore,
    private val dispatcher: CoroutineDispatcher,
) : WhoWhoApi {

    /**
     * flowOn shifts only the upstream request block to the dispatcher; the collector keeps its own
     * context. The flow is cold, so no request goes out until it is collected, and every new
     * collection sends the request again.
     */
    override fun fetchEventJoin(data: EventJoinDTO) =
        mediateFlow { apiService.fetchEventJoin(data) }.flowOn(dispatcher)

    override fun fetchPointOptionTerms(dto: PointCommonDTO) =
        mediateFlow { apiService.fetchPointOptionTerms(dto) }.flowOn(dispatcher)

    override fun fetchProfile(data: ProfileDTO) =
        mediateFlow { apiService.fetchProfile(data) }.flowOn(dispatcher)

    override fun fetchStatus(data: StatusDTO) =
        mediateFlow { apiService.fetchStatus(data) }.flowOn(dispatcher)

    /**
     * Analytics events go through analyticsApi rather than apiService.
     */
    override fun fetchAnalytics(data: UserEventConfig) =
        mediateFlow { analyticsApi.fetchAnalytics(data) }.flowOn(dispatcher)

    override fun fetchNotiInfo(data: NotiInfoDTO) =
        mediateFlow { apiService.fetchNotiInfo(data) }.flowOn(dispatcher)

    // 보호자 탈퇴 호출
    override fun deleteWardsGuardians(wardId: Int, guardianId: Int, type: String) =
        mediateFlow {
            // The arguments are passed on in the same order, so wardId and guardianId must not be
            // swapped at the call site.
            apiService.deleteWardsGuardians(wardId, guardianId, type)
        }.flowOn(dispatcher)

    override fun fetchLastVersion(packageName: String, userPhone: String) =
        mediateFlow { apiService.fetchLastVersion(packageName, userPhone) }.flowOn(dispatcher)

    override fun postSpamGroupInfo(body: SpamGroupInfoDTO) =
        mediateFlow { apiService.postSpamGroupInfo(body) }.flowOn(dispatcher)

    // region 배너 - 전체 리스트 가져오기
    override fun fetchBannerList(bodyData: BannerDTO) =
        mediateFlow { bannerUserApi.fetchBannerList(bodyData) }.flowOn(dispatcher)

    // Requests the user name with the "test" flag turned off
    override fun fetchUserName() =
        mediateFlow {
            // A new map is built on each collection, and "test" is its only entry.
            bannerUserApi.fetchUserName(
                mapOf(
                    "test" to false
                )
            )
        }.flowOn(dispatcher)

    // endregion

}
