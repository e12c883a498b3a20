package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.GuardiansWardsDTO
import com.melvevex.whowho.data.dto.SpamCallLiveDTO
import com.melvevex.whowho.data.dto.SurveyQuestionDTO
import com.melvevex.whowho.data.dto.UserConfigDTO
import com.melvevex.whowho.data.remote.mediateFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.AddressService
import one.adconnection.sdk.internal.ApiService
import one.adconnection.sdk.internal.AuthService
import one.adconnection.sdk.internal.BaseSupplier
import one.adconnection.sdk.internal.LocalCache
import one.adconnection.sdk.internal.PointApi
import one.adconnection.sdk.internal.SharePayload
import one.adconnection.sdk.internal.SpamApi
import one.adconnection.sdk.internal.URLCollectionApi
import one.adconnection.sdk.internal.UploadRequest
import one.adconnection.sdk.internal.WhoWhoApi

// Remote data source that forwards API calls and returns their results as flows
// running on the given dispatcher.
class RemoteDataSourceImpl(
    private val apiService:ApiService,
    private val bannerUserApi:PointApi,
    private val localStore: BaseSupplier,
    private val authService:AuthService,
    private val spamApi: SpamApi,
    private val addressService: AddressService,
    private val localCache: LocalCache,
    private val accountApi: URLCollectionApi,
    private val dispatcher: CoroutineDispatcher
):WhoWhoApi{
    /**
     * Each fetch builds a cold flow, so the request runs once per collection, and flowOn moves
     * only the upstream call onto the dispatcher while the collector keeps its own context.
     */
    override fun fetchUploadProfileImage(
        profileImage: UploadRequest.RequestContext,
        userId: String,
        imgType: String
    )=mediateFlow {
        apiService.uploadProfileImage(profileImage,userId,imgType)
    }.flowOn(dispatcher)

    override fun fetchApp2Wake(data: SharePayload)=mediateFlow {
        apiService.requestApp2Wake(data)
    }.flowOn(dispatcher)

    override fun fetchPointCancel(
        di: String
    )=mediateFlow {
        // The cancel request sends its one argument in a map under the key "di"; it takes no other
        // body fields.
        bannerUserApi.requestPointCancel(mapOf("di"  to di))
    }.flowOn(dispatcher)

    override fun postGuardiansWards(data: GuardiansWardsDTO)=mediateFlow {
        apiService.registerGuardiansWards(data)
    }.flowOn(dispatcher)

    override fun fetchSurvey(data: SurveyQuestionDTO)=mediateFlow {
        // Only these four fields of the survey DTO reach the request, passed by position in this
        // order.
        with(data){
            apiService.requestSurvey(
                packageName,
                userEmail,
                userPhone,
                surveyName
            )
        }
    }.flowOn(dispatcher)

    override fun fetchUserAppConfig(data: UserConfigDTO)=mediateFlow() {
        apiService.requestUserAppConfig(data)
    }.flowOn(dispatcher)

    override fun fetchStatic(
        channel: String,
        userId: String
    )=mediateFlow {
        // This call goes through localStore, not apiService, even though it is wrapped the same
        // way as the remote calls.
        localStore.requestStatic(channel, userId)
    }.flowOn(dispatcher)

    override fun fetchPointSeason()=mediateFlow {
        // The body map sends "test" set to false on every call; requestMakeToken and
        // requestBankList send the same fixed body, and none of the three takes a caller argument.
        bannerUserApi.requestPointSeason(mapOf("test" to false ))
    }.flowOn(dispatcher)

    override fun fetchSpamCallLive(
        bodyData: SpamCallLiveDTO
    )=mediateFlow {
        bannerUserApi.requestSpamCallLive(bodyData)
    }.flowOn(dispatcher)

    override fun fetchMakeToken()=mediateFlow {
        bannerUserApi.requestMakeToken(mapOf("test" to false))
    }.flowOn(dispatcher)

    override fun postBankList()=mediateFlow {
        bannerUserApi.requestBankList(mapOf("test" to false))
    }.flowOn(dispatcher)
}
