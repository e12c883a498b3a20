package one.adconnection.sdk.internal

import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.SafeRequestEncDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SafeRequestEncResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Registers a number as safe with the server (the report screen, the call popup, the block check
 * dialog and the content provider's INSERT_SAFE). The request only runs while the returned flow is
 * collected.
 */
class SafeRequestUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(data: SafeRequestEncDTO): Flow<DataResult<SafeRequestEncResponse>> =
        repository.fetchSafeRequestEnc(data)

    operator fun invoke(data: SafeRequestEncDTO): Flow<DataResult<SafeRequestEncResponse>> = execute(data)

    /** The block check dialog's name for the same request. */
    fun sendSafeRequest(data: SafeRequestEncDTO): Flow<DataResult<SafeRequestEncResponse>> = execute(data)

    /**
     * The content provider's form: builds the request for [targetPh] from the stored user data and
     * the device, sends it and hands every result to analytics.
     */
    suspend operator fun invoke(targetPh: String, prefs: AppSharedPreferences, analytics: AnalyticsUtil) {
        val number = Ref.ObjectRef<String?>()
        number.element = targetPh
        com.melvevex.whowho.database.providers.sendSafeRequest(this, prefs, number, analytics)
    }
}
