package one.adconnection.sdk.internal

import com.melvevex.whowho.data.vo.MvnoResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The carriers (MVNOs) the mode menu offers.
 */
class MvnoListUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(): Flow<DataResult<MvnoResponse>> = repository.fetchMvnoList()

    /** The settings screen's name for the same request. */
    fun getMvnoList(): Flow<DataResult<MvnoResponse>> = invoke()
}
