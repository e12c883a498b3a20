package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.TeamViewerDetectDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Reports the apps seen around a call (remote-control app check) to the server.
 */
class TeamviewerDetectUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: TeamViewerDetectDTO): Flow<DataResult<String>> =
        repository.requestTeamViewerDetect(data)
}
