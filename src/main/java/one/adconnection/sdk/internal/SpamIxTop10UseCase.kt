package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.GetSpamIxTop10DTO
import com.melvevex.whowho.data.vo.SpamTypeIxTop
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The ten spam types reported most (the real-time spam screen).
 */
class SpamIxTop10UseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(data: GetSpamIxTop10DTO): Flow<DataResult<SpamTypeIxTop>> = repository.requestSpamTop10(data)
}
