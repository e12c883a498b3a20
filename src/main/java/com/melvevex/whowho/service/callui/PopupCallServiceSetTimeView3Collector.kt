/*
 * Flow collector that takes the call-log lookup result and, on the main thread, fills the popup's
 * detail text from the first entry. Only a Success whose first item is a CallData is used; any
 * other result leaves the views unchanged. stateType picks the icon family, and bit 0x01 of
 * features picks the video variant of that icon.
 */
package com.melvevex.whowho.service.callui

import android.view.View
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallData
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PopupCallServiceSetTimeView3Collector(
    private val service: PopupCallService,
) : FlowCollector<DataResult<ArrayList<CallLogBaseData>>> {

    suspend fun handleResult(result: DataResult<ArrayList<CallLogBaseData>>) {
        // View updates need the main thread, while emit runs in whatever context the flow is
        // collected in.
        withContext(Dispatchers.Main) {
            if (result is DataResult.Success) {
                // An empty list, or a first item of another CallLogBaseData type, returns without
                // touching any view.
                val call = result.data.firstOrNull() as? CallData ?: return@withContext
                when (call.stateType) {
                    4, 5 -> {
                        // For features 3, 3 and 1 is 1, which is above 0, so the video dropped
                        // icon is used; for features 2 the result is 0 and the plain icon is used.
                        service.binding.tvDetailOne.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            if (call.features and 0x01 > 0) R.drawable.ic_popup_call_video_dropped else R.drawable.ic_popup_call_dropped, 0, 0, 0
                        )
                        service.binding.tvDetailOne.text = Utils.formatDate(call.date.toLong(), "a h:mm")
                    }
                    6 -> {
                        service.binding.tvDetailOne.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            if (call.features and 0x01 > 0) R.drawable.ic_popup_call_video_block else R.drawable.ic_popup_call_block, 0, 0, 0
                        )
                        service.binding.tvDetailOne.text = Utils.formatDate(call.date.toLong(), "a h:mm")
                    }
                    else -> {
                        // Any other state, unknown values included, shows the missed icon and a
                        // fixed label, and moves the time to tvNumberTwo, which is made visible.
                        service.binding.tvDetailOne.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            if (call.features and 0x01 > 0) R.drawable.ic_popup_call_video_missed else R.drawable.ic_popup_call_missed, 0, 0, 0
                        )
                        service.binding.tvDetailOne.text = "부재중"
                        service.binding.tvNumberTwo.visibility = View.VISIBLE
                        service.binding.tvNumberTwo.text = Utils.formatDate(call.date.toLong(), "a h:mm")
                    }
                }
            }
        }
    }

    /**
     * Every emitted value goes through handleResult, so the popup is updated once per emission.
     */
    override suspend fun emit(value: DataResult<ArrayList<CallLogBaseData>>) {
        handleResult(value)
    }
}
