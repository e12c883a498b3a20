/*
 * Turns the latest memo data for a caller's number into one line of text, writes it into the given
 * LineInfo and emits that LineInfo once, because only the first value of the memo flow is taken.
 */
package com.melvevex.whowho.layer.domains.database.spamcalllive

import com.melvevex.whowho.database.entities.LineInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import one.adconnection.sdk.internal.GetLastMemoDataUseCase
import javax.inject.Inject

class SpamCallLiveMemoUseCase @Inject constructor(
    private val getLastMemoDataUseCase: GetLastMemoDataUseCase,
) {
    suspend fun observeMemo(lineInfo: LineInfo) = flow {
        val data = getLastMemoDataUseCase(lineInfo.phoneNumber)
            .map { memoData ->
                StringBuilder().apply {
                    // Blank headlines and the literal text "null" are skipped, so headline "Loan"
                    // with memo "ad call" gives "[Loan] ad call " with a trailing space.
                    memoData?.headLine.takeIf { headLine ->
                        !headLine.isNullOrBlank() && "null" != headLine
                    }?.let { headLine ->
                        append("[$headLine] ")
                    }
                    memoData?.memo?.let { memo -> append("$memo ") }
                }
            }
            .first()

        lineInfo.memo = data.toString()
        emit(lineInfo)
    }
}
