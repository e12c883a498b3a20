package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.FeedListDTO
import com.melvevex.whowho.data.dto.PointListDTO
import com.melvevex.whowho.data.dto.QnaDTO
import com.melvevex.whowho.data.dto.SmsOtpDTO
import com.melvevex.whowho.data.dto.SurveyAnswerDTO
import com.melvevex.whowho.data.dto.UserInviteCheckDTO
import com.melvevex.whowho.data.gson.CDRMessageDTO
import com.melvevex.whowho.data.remote.mediateFlow
import com.melvevex.whowho.data.vo.AddQnaResponse
import com.melvevex.whowho.data.vo.AddressResponse
import com.melvevex.whowho.data.vo.CheckUserResponse
import com.melvevex.whowho.data.vo.FeedListResponse
import com.melvevex.whowho.data.vo.RetResponse
import com.melvevex.whowho.data.vo.UserInviteCheckResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.AddressService
import one.adconnection.sdk.internal.ApiResponse
import one.adconnection.sdk.internal.ApiService
import one.adconnection.sdk.internal.BannerUserApi
import one.adconnection.sdk.internal.BaseSupplier
import one.adconnection.sdk.internal.SpamApi
import one.adconnection.sdk.internal.URLCollectionApi
import one.adconnection.sdk.internal.WhoWhoApi

/**
 * Implements WhoWhoApi by forwarding each call to one injected service, wrapped in mediateFlow.
 * Each returned Flow is cold: the request is sent again every time the flow is collected.
 */
class RemoteDataSourceImpl(
	private val apiService: ApiService,
	private val bannerUserApi: BannerUserApi,
	private val localStore: BaseSupplier,
	private val spamApi: SpamApi,
	private val addressService: AddressService,
	private val accountApi: URLCollectionApi,
	private val dispatcher: CoroutineDispatcher,
) : WhoWhoApi {

	/**
	 * flowOn applies to everything upstream of it, so the call inside mediateFlow runs on the
	 * injected dispatcher while the caller collects on its own context. Each method repeats this
	 * so no call runs on the collector's thread.
	 */
	override fun fetchPointList(dto: PointListDTO): Flow<ApiResponse> =
		mediateFlow { bannerUserApi.fetchPointList(dto) }.flowOn(dispatcher)

	override fun postCdrMessage(data: CDRMessageDTO): Flow<ApiResponse> =
		mediateFlow { cdrApi.postCdrMessage(data) }.flowOn(dispatcher)

	override fun getAddressToGps(latitude: Double, longitude: Double): Flow<AddressResponse> =
		mediateFlow { addressService.getAddressToGps(latitude, longitude) }.flowOn(dispatcher)

	override fun fetchCheckUser(userId: String): Flow<CheckUserResponse> =
		mediateFlow { apiService.fetchCheckUser(userId) }.flowOn(dispatcher)

	/**
	 * The request body is always the single entry "test" = false; callers cannot set it.
	 */
	override fun fetchWalletToken(): Flow<ApiResponse> =
		mediateFlow {
			bannerUserApi.fetchWalletToken(
				mapOf(
					"test" to false
				)
			)
		}.flowOn(dispatcher)

	override fun fetchSmsOtpCode(dto: SmsOtpDTO): Flow<ApiResponse> =
		mediateFlow { apiService.fetchSmsOtpCode(dto) }.flowOn(dispatcher)

	override fun postSurvey(bodyData: SurveyAnswerDTO): Flow<RetResponse> =
		mediateFlow { apiService.postSurvey(bodyData) }.flowOn(dispatcher)

	override fun postUserInviteCheck(body: UserInviteCheckDTO): Flow<UserInviteCheckResponse> =
		mediateFlow { apiService.postUserInviteCheck(body) }.flowOn(dispatcher)

	override fun fetchAddQna(data: QnaDTO): Flow<AddQnaResponse> =
		mediateFlow { apiService.fetchAddQna(data) }.flowOn(dispatcher)

	/**
	 * The email and phone number go out under the request keys "accountEmail" and
	 * "userPhoneNumber", so renaming a parameter here never changes what the server receives.
	 */
	override fun fetchQna(userId: String, userPh: String): Flow<String> =
		mediateFlow { apiService.fetchQna(mapOf("accountEmail" to userId, "userPhoneNumber" to userPh)) }
			.flowOn(dispatcher)

	override fun postFeedList(bodyData: FeedListDTO): Flow<FeedListResponse> =
		mediateFlow { bannerUserApi.postFeedList(bodyData) }.flowOn(dispatcher)
}
