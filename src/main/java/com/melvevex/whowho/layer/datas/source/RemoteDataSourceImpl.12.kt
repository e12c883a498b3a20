package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.BlockInfoDTO
import com.melvevex.whowho.data.dto.CDRCollectionDTO
import com.melvevex.whowho.data.dto.CommonStatData
import com.melvevex.whowho.data.dto.GetUrlInfoDTO
import com.melvevex.whowho.data.dto.KeywordDTO
import com.melvevex.whowho.data.dto.MemoInsertDTO
import com.melvevex.whowho.data.dto.MySpamInfoDTO
import com.melvevex.whowho.data.dto.PointTermsDTO
import com.melvevex.whowho.data.dto.SmsCertDTO
import com.melvevex.whowho.data.dto.SpamCallViewDTO
import com.melvevex.whowho.data.remote.mediateFlow
import com.melvevex.whowho.data.vo.BlockSearchResponse
import com.melvevex.whowho.data.vo.MemoInsertResponse
import com.melvevex.whowho.database.entities.LineInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.ApiResponse
import one.adconnection.sdk.internal.ApiService
import one.adconnection.sdk.internal.AuthService
import one.adconnection.sdk.internal.BannerUserApi
import one.adconnection.sdk.internal.BaseSupplier
import one.adconnection.sdk.internal.Flaggable
import one.adconnection.sdk.internal.LocalCache
import one.adconnection.sdk.internal.SpamApi
import one.adconnection.sdk.internal.WhoWhoApi

/**
 * Implements WhoWhoApi by wrapping each backend call in mediateFlow. Calls are spread over
 * ApiService, BannerUserApi and LocalCache; localStore, authService and spamApi are held but never
 * used by these methods.
 */
class RemoteDataSourceImpl(
    private val apiService: ApiService,
    private val bannerUserApi: BannerUserApi,
    private val localStore: BaseSupplier,
    private val authService: AuthService,
    private val spamApi: SpamApi,
    private val localCache: LocalCache,
    private val dispatcher: CoroutineDispatcher
) : WhoWhoApi {

    /**
     * flowOn(dispatcher) moves only the upstream work, including the wrapped call, onto the
     * injected dispatcher. Downstream operators still run in the collector's context.
     */
    override fun fetchPointTerms(dto: PointTermsDTO): Flow<ApiResponse> {
        return mediateFlow { apiService.fetchPointTerms(dto) }
            .flowOn(dispatcher)
    }

    /**
     * This goes through localCache rather than a remote service, but it is wrapped and dispatched
     * the same way as the rest.
     */
    override fun postCDRData(data: CDRCollectionDTO): Flow<Flaggable> {
        return mediateFlow { localCache.postCDRData(data) }
            .flowOn(dispatcher)
    }

    override fun postMySpamInfo(body: MySpamInfoDTO): Flow<String> {
        return mediateFlow { apiService.postMySpamInfo(body) }
            .flowOn(dispatcher)
    }

    override fun requestSmsOtp(dto: SmsCertDTO): Flow<ApiResponse> {
        return mediateFlow { apiService.requestSmsOtp(dto) }
            .flowOn(dispatcher)
    }

    /**
     * Unlike most calls here, this one has no flowOn, so the request runs in whatever context
     * collects the flow. Only three fields of the DTO are sent, as separate arguments.
     */
    override fun getUrlInfo(dto: GetUrlInfoDTO): Flow<ApiResponse> {
        return mediateFlow { apiService.getUrlInfo(
            deviceType = dto.deviceType,
            searchType = dto.searchType,
            vander = dto.vander
        ) }
    }

    /**
     * Also has no flowOn, so the collector's context decides where the call runs. The token is
     * passed through as given.
     */
    override fun fetchKeywordSearch(token: String, body: KeywordDTO): Flow<ApiResponse> {
        return mediateFlow { bannerUserApi.fetchKeywordSearch(token, body) }
    }

    override fun postMemoInsert(bodyData: MemoInsertDTO): Flow<MemoInsertResponse> {
        return mediateFlow { apiService.postMemoInsert(bodyData) }
            .flowOn(dispatcher)
    }

    override fun deleteUserProfile(userId: String): Flow<String> {
        return mediateFlow { apiService.deleteUserProfile(userId) }
            .flowOn(dispatcher)
    }

    override fun fetchCommonStats(data: CommonStatData): Flow<ApiResponse> {
        return mediateFlow { apiService.fetchCommonStats(data) }
            .flowOn(dispatcher)
    }

    override fun postBlockSearch(bodyData: BlockInfoDTO): Flow<BlockSearchResponse> {
        return mediateFlow { bannerUserApi.postBlockSearch(bodyData) }
            .flowOn(dispatcher)
    }

    override fun postSpamCallView(bodyData: SpamCallViewDTO): Flow<LineInfo> {
        return mediateFlow { bannerUserApi.postSpamCallView(bodyData) }
            .flowOn(dispatcher)
    }
}
