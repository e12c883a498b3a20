package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.NotiInfoDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The ad-free notice text (the ad-free screen).
 */
class NotiInfoUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: NotiInfoDTO): Flow<DataResult<String>> = repository.fetchNotiInfo(data)
}
