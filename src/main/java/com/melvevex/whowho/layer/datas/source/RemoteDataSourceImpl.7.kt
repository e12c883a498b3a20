package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.FeedNewDTO
import com.melvevex.whowho.data.dto.InstalledAppCheckDTO
import com.melvevex.whowho.data.dto.PointSaveDTO
import com.melvevex.whowho.data.dto.ProtectAgreeDTO
import com.melvevex.whowho.data.dto.RegExModelDTO
import com.melvevex.whowho.data.dto.SearchKeywordDTO
import com.melvevex.whowho.data.dto.ShareInfoDTO
import com.melvevex.whowho.data.dto.ShareRequestEncDTO
import com.melvevex.whowho.data.remote.mediateFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.ApiService
import one.adconnection.sdk.internal.AuthService
import one.adconnection.sdk.internal.BannerUserApi
import one.adconnection.sdk.internal.DataApi
import one.adconnection.sdk.internal.LocalStore
import one.adconnection.sdk.internal.SearchApi
import one.adconnection.sdk.internal.SpamApi
import one.adconnection.sdk.internal.WhoWhoApi
import kotlinx.coroutines.flow.Flow

// Each request is wrapped by mediateFlow and collected on the given dispatcher.
class RemoteDataSourceImpl(
    private val apiService: ApiService,
    private val bannerUserApi: BannerUserApi,
    private val localStore: LocalStore,
    private val authService: AuthService,
    private val spamApi: SpamApi,
    private val dataApi: DataApi,
    private val searchApi: SearchApi,
    private val dispatcher: CoroutineDispatcher,
) : WhoWhoApi {
    /**
     * flowOn moves only the upstream work onto the dispatcher, so the request runs there while the
     * collector keeps its own context. The same pattern applies to every method below.
     */
    override fun fetchPointSave(dto: PointSaveDTO): Flow {
        return mediateFlow {
            apiService.pointSave(dto)
        }.flowOn(dispatcher)
    }
    override fun fetchShareRequestEnc(data: ShareRequestEncDTO): Flow {
        return mediateFlow { apiService.shareRequestEnc(data) }.flowOn(dispatcher)
    }
    override fun fetchFeedNew(data: FeedNewDTO): Flow {
        return mediateFlow { apiService.feedNew(data) }.flowOn(dispatcher)
    }
    /**
     * This is the only call routed through spamApi. The body is passed unchanged.
     */
    override fun postInstalledAppCheck(body: InstalledAppCheckDTO): Flow {
        return mediateFlow { spamApi.installedAppCheck(body) }.flowOn(dispatcher)
    }
    /**
     * This request goes through localStore rather than one of the API services, yet it is wrapped
     * and dispatched the same way.
     */
    override fun fetchFirstStatic(channel: String, phoneNumber: String): Flow {
        return mediateFlow { localStore.firstStatic(channel, phoneNumber) }.flowOn(dispatcher)
    }
    override fun fetchRegExModel(data: RegExModelDTO): Flow {
        return mediateFlow { apiService.regExModel(data) }.flowOn(dispatcher)
    }
    override fun postWardsAgree(data: ProtectAgreeDTO): Flow {
        return mediateFlow { apiService.protectAgree(data) }.flowOn(dispatcher)
    }
    /**
     * This is the only call routed through searchApi.
     */
    override fun fetchSearchList(data: SearchKeywordDTO): Flow {
        return mediateFlow { searchApi.searchList(data) }.flowOn(dispatcher)
    }
    /**
     * The raw string is forwarded without validation.
     */
    override fun fetchWidgetInfo(data: String): Flow {
        return mediateFlow { apiService.widgetInfo(data) }.flowOn(dispatcher)
    }
    /**
     * Share search and the active check both go through bannerUserApi.
     */
    override fun postShareSearch(bodyData: ShareInfoDTO): Flow {
        return mediateFlow {
            bannerUserApi.shareSearch(
                bodyData
            )
        }.flowOn(dispatcher)
    }
    /**
     * The token is forwarded as given. An empty string is not rejected here.
     */
    override fun fetchCheckActive(token: String): Flow {
        return mediateFlow { bannerUserApi.checkActive(token) }.flowOn(dispatcher)
    }
}
