/*
 * Handles the share-block reply, which is the last step of a spam report. On success it refreshes
 * the line info for the reported number, notifies listeners inside and outside the process,
 * records a user block, and then emits true.
 */
package com.melvevex.whowho.layer.presenters.report

import android.content.Intent
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.extension.logError
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.util.EventBus

internal class SpamAddLineInfoCollector(
    private val viewModel: ReportViewModel,
    private val searchPhone: String,
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        when (value) {
            is DataResult.Success<*> -> {
                viewModel.lineInfoManager.updatePhoneNumber(searchPhone)

                // In-process listeners receive the UPDATE_LINE_INFO event. The broadcast below
                // reaches receivers registered for the LINEINFO_CHANGE action.
                EventBus.post(Pair("UPDATE_LINE_INFO", true))
                viewModel.insertUserPhoneBlockUseCase.insertUserPhoneBlock(
                    phone = searchPhone, preFlag = "S"
                )

                WhoWhoApp.getInstance()
                    .baseContext.sendBroadcast(Intent("com.melvevex.whowho.LINEINFO_CHANGE").apply {
                        putExtra(
                            "EXTRA_KEY_LINEINFO_FORCE_TYPE",
                            2
                        )
                        putExtra("PHONE_NUMBER", searchPhone)
                    })

                // This is emitted last, so the caller sees true only after every update above has
                // run; failed results never emit.
                collector.emit(true)
            }

            else -> {
                logError(">>>>>>>>>  result: $value")
            }
        }
    }
}
