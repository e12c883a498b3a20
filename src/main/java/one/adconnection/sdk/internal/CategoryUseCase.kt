package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.CategoryDTO
import com.melvevex.whowho.data.vo.CategoryResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The question categories the QnA screen offers.
 */
class CategoryUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun getCategories(data: CategoryDTO): Flow<DataResult<CategoryResponse>> = repository.fetchCategory(data)
}
