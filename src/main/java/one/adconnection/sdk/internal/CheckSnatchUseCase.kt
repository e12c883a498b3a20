package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.CheckSnatchDTO
import com.melvevex.whowho.data.vo.ResponseBadPackageInfos
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Sends the installed packages to the server, which answers which are known bad (the app scan and the bad-package check service).
 */
class CheckSnatchUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun execute(data: CheckSnatchDTO): Flow<DataResult<ResponseBadPackageInfos>> = repository.fetchCheckSnatch(data)

    operator fun invoke(data: CheckSnatchDTO): Flow<DataResult<ResponseBadPackageInfos>> = execute(data)
}
