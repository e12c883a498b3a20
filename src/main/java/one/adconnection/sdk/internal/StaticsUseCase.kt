package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow

/**
 * The statistics beacon (the notification actions' counters; DataModule provides it). The request
 * only runs while the returned flow is collected.
 */
class StaticsUseCase(
    private val repository: WhoWhoService,
) {
    /**
     * A first hit is keyed by the phone number, any later one by the user id; [value] is that key
     * (encrypted by the caller).
     */
    fun statics(isFirst: Boolean, channel: String, value: String): Flow<DataResult<String>> =
        if (isFirst) repository.fetchFirstStatic(channel, value) else repository.fetchStatic(channel, value)
}
