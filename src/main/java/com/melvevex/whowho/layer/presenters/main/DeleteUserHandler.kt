/*
 * A single shared collector that sends the DELETE_USER pair with true on the app event bus when a
 * delete result succeeds; other results are ignored.
 */
package com.melvevex.whowho.layer.presenters.main

import kotlinx.coroutines.Dispatchers
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.melvevex.whowho.util.EventBus as AppEventBus

/**
 * Handler for deleteUser API operations
 */
object DeleteUserHandler : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        value.isSuccess {
            // The send runs in a new coroutine on the main dispatcher, so emit returns without
            // waiting for it.
            CoroutineScope(Dispatchers.Main).launch {
                AppEventBus.send(Pair("DELETE_USER", true))
            }
        }
    }
}
