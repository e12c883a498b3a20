package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.AppCheckEncResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import one.adconnection.sdk.internal.AlarmScheduler2
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.WhoWhoService
import javax.inject.Inject

class AppCheckEncUseCase @Inject constructor(
    private val repository: WhoWhoService,
    private val alarmUtils: AlarmScheduler2

) {
    operator fun invoke(data: AppCheckEncDTO): Flow<DataResult<AppCheckEncResponse>> {
        // onEach passes every result downstream unchanged; rescheduling is a side effect of
        // successful results only.
        return repository.fetchAppCheckEnc(data).onEach { result ->
            result.isSuccess { response: AppCheckEncResponse ->
                val externalOp = response.externalOp
                // A blank value or the literal text "null" leaves the alarm as it is.
                val rescheduled = if (!externalOp.isNullOrBlank() && "null" != externalOp) {
                    // The pending alarm is cancelled before the new one is scheduled.
                    // The scheduler's calls under their interface names (as PackageReplacedReceiver
                    // makes them): onGoAway registers the SDM alarms again, onRstStream schedules
                    // the analysis work.
                    alarmUtils.onGoAway()
                    alarmUtils.onRstStream(21000000, 0)
                    Unit
                } else {
                    null
                }
                OptionalValue(rescheduled)
            }
        }
    }
}
