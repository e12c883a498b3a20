package one.adconnection.sdk.internal

import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.NumberBlackwordInitialResponse
import com.melvevex.whowho.database.providers.BlackwordInitialRequest
import com.melvevex.whowho.database.providers.WhoWhoContentProviderNew
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Checks a spam report's text against the server's blocked words before the report goes out (the
 * report screen and the content provider's INSERT_SPAM). The request only runs while the returned
 * flow is collected.
 */
class NumberBlackwordInitialUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(shareInfo: String): Flow<DataResult<NumberBlackwordInitialResponse>> =
        repository.fetchNumberBlackwordInitial(shareInfo)

    /** The report screen's name for the same check. */
    fun getBlackwordFlow(shareInfo: String): Flow<DataResult<NumberBlackwordInitialResponse>> = execute(shareInfo)

    /**
     * The content provider's form: checks [spamInfo] and, when it passes, reports [targetPh] as spam
     * with [spamCode].
     */
    suspend operator fun invoke(
        targetPh: String,
        spamInfo: String,
        spamCode: Int,
        prefs: AppSharedPreferences,
        provider: WhoWhoContentProviderNew,
    ) {
        val number = Ref.ObjectRef<String?>()
        number.element = targetPh
        BlackwordInitialRequest(this, spamInfo, spamCode, number, provider, prefs).run()
    }
}
