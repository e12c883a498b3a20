package one.adconnection.sdk.internal

import com.melvevex.whowho.database.entities.LineInfo
import javax.inject.Inject

/**
 * Stores a whole LineInfo row (an older row for the number is replaced); answers the row id.
 */
class InsertLineInfoUseCase @Inject constructor(
    private val repository: LineInfoRepository,
) {
    suspend operator fun invoke(lineInfo: LineInfo): Long = repository.insert(lineInfo)
}
