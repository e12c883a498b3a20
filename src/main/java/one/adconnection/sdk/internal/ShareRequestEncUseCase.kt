package one.adconnection.sdk.internal

import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.ShareRequestEncDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ShareRequestEncResponse
import com.melvevex.whowho.database.providers.ShareRequestProducer
import com.melvevex.whowho.database.providers.WhoWhoContentProviderNew
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Shares the user's information about a number with the server (the report screen, the call popup
 * and the content provider's INSERT_SHARE). The request only runs while the returned flow is
 * collected.
 */
class ShareRequestEncUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(data: ShareRequestEncDTO): Flow<DataResult<ShareRequestEncResponse>> =
        repository.fetchShareRequestEnc(data)

    operator fun invoke(data: ShareRequestEncDTO): Flow<DataResult<ShareRequestEncResponse>> = execute(data)

    /** The report screen's name for the same request. */
    fun shareRequestEnc(data: ShareRequestEncDTO): Flow<DataResult<ShareRequestEncResponse>> = execute(data)

    /**
     * The content provider's form: builds the request for [targetPh] and [shareInfo] from the stored
     * user data and the device, and hands the answer to the provider's result handling.
     */
    suspend operator fun invoke(
        targetPh: String,
        shareInfo: String,
        prefs: AppSharedPreferences,
        analytics: AnalyticsUtil,
        provider: WhoWhoContentProviderNew,
    ) {
        val number = Ref.ObjectRef<String>()
        number.element = targetPh
        ShareRequestProducer(this, prefs, number, shareInfo, analytics, provider)()
    }
}
