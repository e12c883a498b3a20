package one.adconnection.sdk.internal

import com.melvevex.whowho.data.vo.NoticeResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The notices the home screen lists.
 */
class NoticeListUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(): Flow<DataResult<NoticeResponse>> = repository.fetchNoticeList()
}
