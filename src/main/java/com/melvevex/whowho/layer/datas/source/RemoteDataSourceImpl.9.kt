package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.ADidDTO
import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.data.dto.CommonUserDiDTO
import com.melvevex.whowho.data.dto.KdealDTO
import com.melvevex.whowho.data.dto.PhoneNumberInfoDTO
import com.melvevex.whowho.data.dto.ProtectAgreeDTO
import com.melvevex.whowho.data.dto.ProtectInviteDTO
import com.melvevex.whowho.data.dto.UsimDTO
import com.melvevex.whowho.data.dto.VpAdVguardDTO
import com.melvevex.whowho.data.remote.mediateFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.ApiService
import one.adconnection.sdk.internal.BannerUserApi
import one.adconnection.sdk.internal.BaseSupplier
import one.adconnection.sdk.internal.RemoteDataSource
import one.adconnection.sdk.internal.TermsApi
import one.adconnection.sdk.internal.URLCollectionApi
import one.adconnection.sdk.internal.WhoWhoApi

/**
 * Each fetch wraps one API call in mediateFlow, so the call runs only when the flow is collected.
 * Collecting the same flow twice sends the request twice.
 */
class RemoteDataSourceImpl(
    private val apiService: ApiService,
    private val bannerUserApi: BannerUserApi,
    private val urlCollectionApi: URLCollectionApi,
    private val localStore: BaseSupplier,
    private val whoWhoApi: WhoWhoApi,
    private val dispatcher: CoroutineDispatcher,
    private val termsApi: TermsApi,
) : RemoteDataSource {

    /**
     * flowOn(dispatcher) moves the request and mediateFlow's own work onto the injected
     * dispatcher. Downstream operators and the collector keep the caller's context.
     */
    override fun fetchOptionalTerms(dto: CommonUserDiDTO) = mediateFlow {
        bannerUserApi.getOptionalTerms(dto)
    }.flowOn(dispatcher)

    override fun fetchPhoneInfo2(bodyData: PhoneNumberInfoDTO) = mediateFlow {
        apiService.getPhoneInfo2(bodyData)
    }.flowOn(dispatcher)

    override fun fetchADID(data: ADidDTO) = mediateFlow {
        apiService.getAdid(data)
    }.flowOn(dispatcher)

    override fun fetchAppCheckEnc(data: AppCheckEncDTO) = mediateFlow {
        apiService.getAppCheckEnc(data)
    }.flowOn(dispatcher)

    // Not moved to the dispatcher: runs in the collector's context.
    override fun fetchUsimCheck(dto: UsimDTO) = mediateFlow {
        // Because there is no flowOn here, a collector on the main thread runs this request on the
        // main thread.
        apiService.getUsimCheck(dto)
    }

    override fun fetchAppBlock(accountEmail: String) = mediateFlow {
        apiService.getAppBlock(accountEmail)
    }.flowOn(dispatcher)

    override fun fetchTermsPopup(data: KdealDTO) = mediateFlow {
        termsApi.getKdealTerms(data)
    }.flowOn(dispatcher)

    override fun postWardsInviteAgree(body: ProtectInviteDTO) = mediateFlow {
        apiService.postWardsInviteAgree(body)
    }.flowOn(dispatcher)

    /**
     * The three arguments go to the API call in the order they are given here. Swapping wardId and
     * guardianId compiles, since both are Int, but targets a different link.
     */
    override fun deleteGuardiansWards(wardId: Int, guardianId: Int, type: String) =
        mediateFlow {
            apiService.deleteGuardiansWards(wardId, guardianId, type)
        }.flowOn(dispatcher)

    override fun fetchVpAdVguard(data: VpAdVguardDTO) = mediateFlow {
        bannerUserApi.getVpAdVguard(data)
    }.flowOn(dispatcher)

    override fun postGuardiansAgree(data: ProtectAgreeDTO) = mediateFlow {
        apiService.postGuardiansAgree(data)
    }.flowOn(dispatcher)

}
