package one.adconnection.sdk.internal

import com.melvevex.whowho.database.entities.LineInfo
import javax.inject.Inject

/**
 * Keeps the live spam-call answer for the number in TBL_LINE_INFO (the row is inserted when there
 * is none yet); answers the number of rows written.
 */
class UpdateLineInfoForCallLiveUseCase @Inject constructor(
    private val repository: LineInfoRepository,
) {
    suspend operator fun invoke(lineInfo: LineInfo): Int = repository.updateForCallLive(lineInfo)
}
