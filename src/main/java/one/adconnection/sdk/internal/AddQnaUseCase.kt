package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.QnaDTO
import com.melvevex.whowho.data.vo.AddQnaResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Posts a question to the customer service (the QnA screen).
 */
class AddQnaUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun addQna(data: QnaDTO): Flow<DataResult<AddQnaResponse>> = repository.fetchAddQna(data)
}
