package one.adconnection.sdk.internal

import com.melvevex.whowho.database.entities.LineInfo
import javax.inject.Inject

/**
 * Keeps the call view's answer for the number in TBL_LINE_INFO (the row is inserted when there is
 * none yet); answers the number of rows written.
 */
class UpdateLineInfoForCallViewUseCase @Inject constructor(
    private val repository: LineInfoRepository,
) {
    suspend operator fun invoke(lineInfo: LineInfo): Int = repository.updateForCallView(lineInfo)
}
