/*
 * Handles each value from a block request flow: it runs the callback, posts 8000 to the view
 * model's unblock event, then stores a row for the number with type "N" and the current time in
 * milliseconds.
 */
package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.util.EventBus
import kotlinx.coroutines.flow.FlowCollector

internal class BlockNumberCollector(private val callback: Function0<Unit>, private val model: ReportViewModel, private val number: String) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as DataResult<*>
        callback()
        model.unblockEvent.postValue(8000)
        model.insertUserPhoneBlockUseCase.invoke(number, "N", System.currentTimeMillis())
        // An open number detail reloads, so its block label follows the new row.
        EventBus.post(Pair("UPDATE_LINE_INFO", true))
    }
}
