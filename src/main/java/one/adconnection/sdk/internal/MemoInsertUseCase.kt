package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.MemoInsertDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MemoInsertResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Sends a new memo to the server, which answers the id the memo is kept under.
 */
class MemoInsertUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(data: MemoInsertDTO): Flow<DataResult<MemoInsertResponse>> = repository.postMemoInsert(data)
}
