package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.AppConfigDTO
import com.melvevex.whowho.data.dto.CommonUserDTO
import com.melvevex.whowho.data.dto.EventListDTO
import com.melvevex.whowho.data.dto.PutProfileDTO
import com.melvevex.whowho.data.dto.UserConfigANDDTO
import com.melvevex.whowho.data.remote.mediateFlow
import com.melvevex.whowho.data.vo.AppConfigResponse
import com.melvevex.whowho.data.vo.MvnoResponse
import com.melvevex.whowho.data.vo.ProfileData
import com.melvevex.whowho.data.vo.WardRuleResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.ApiService
import one.adconnection.sdk.internal.BannerUserApi
import one.adconnection.sdk.internal.BaseResponse
import one.adconnection.sdk.internal.BaseSupplier
import one.adconnection.sdk.internal.SpamApi
import one.adconnection.sdk.internal.UploadBody
import one.adconnection.sdk.internal.WhoWhoApi

/**
 * Adapts the WhoWhoApi calls onto three remote APIs, wrapping each call with mediateFlow.
 * localStore is held but no call here reads it.
 */
class RemoteDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val bannerUserApi: BannerUserApi,
    private val spamApi: SpamApi,
    private val localStore: BaseSupplier,
    private val dispatcher: CoroutineDispatcher,
) : WhoWhoApi {
    /**
     * flowOn(dispatcher) moves only the upstream request onto the injected dispatcher; the
     * collector keeps its own context.
     */
    override fun fetchEventList(dto: EventListDTO) =
        mediateFlow { apiService.fetchEventList(dto) }.flowOn(dispatcher)

    /**
     * Each collection of the returned flow runs the request again, since mediateFlow wraps the
     * call lazily in a block.
     */
    override fun fetchAppConfig(data: AppConfigDTO): Flow<AppConfigResponse> =
        mediateFlow { apiService.fetchAppConfig(data) }.flowOn(dispatcher)

    override fun fetchUserSignUp(dto: CommonUserDTO): Flow<BaseResponse> =
        mediateFlow { apiService.fetchUserSignUp(dto) }.flowOn(dispatcher)

    /**
     * The flow emits the single String that the upload call returns, once per collection.
     */
    override fun fetchUploadImage(
        imageList: List<UploadBody.RequestContext>,
        userId: String,
    ): Flow<String> =
        mediateFlow { apiService.fetchUploadImage(imageList, userId) }.flowOn(dispatcher)

    // Not moved onto the dispatcher, unlike the other calls.
    override fun fetchKeywordNumber(
        token: String,
        phoneNumber: String,
    ): Flow<BaseResponse> =
        mediateFlow { bannerUserApi.fetchKeywordNumber(token, mapOf("number" to phoneNumber)) }

    /**
     * idList is passed through as one String, so any joining of several ids happens before this
     * call.
     */
    override fun postMemoDelete(
        accountEmail: String,
        userPhoneNumber: String,
        idList: String,
    ): Flow<BaseResponse> =
        mediateFlow { apiService.postMemoDelete(accountEmail, userPhoneNumber, idList) }.flowOn(dispatcher)

    override fun putUserProfile(body: PutProfileDTO): Flow<ProfileData> =
        mediateFlow { apiService.putUserProfile(body) }.flowOn(dispatcher)


    override fun getGoldPrice() =
        mediateFlow { apiService.getGoldPrice() }.flowOn(dispatcher)

    override fun fetchUserAppConfigAND(data: UserConfigANDDTO) =
        mediateFlow { apiService.fetchUserAppConfigAND(data) }.flowOn(dispatcher)

    /**
     * The request map always carries "test" set to false; this call takes no caller input.
     */
    override fun fetchMvnoList(): Flow<MvnoResponse> =
        mediateFlow { bannerUserApi.fetchMvnoList(mapOf("test" to false)) }.flowOn(dispatcher)

    /**
     * userId and userPh go straight to the request with no checks here, so empty values are sent
     * as they are.
     */
    override fun fetchWardRule(userId: String, userPh: String): Flow<WardRuleResponse> =
        mediateFlow { apiService.fetchWardRule(userId, userPh) }.flowOn(dispatcher)

}
