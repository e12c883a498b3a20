/*
 * Turns call-log results into the popup's detail line. On a successful result it shows the text
 * view, takes the first entry as CallData, and sets a start icon and a formatted time from its
 * state type and features. All view work runs on the main dispatcher, and any non-success result
 * changes nothing.
 */
package com.melvevex.whowho.service.callui

import android.view.View
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallData
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class CallLogCollector(
    private val service: PopupCallReceiveService,
) : FlowCollector<DataResult<ArrayList<CallLogBaseData>>> {
    override suspend fun emit(value: DataResult<ArrayList<CallLogBaseData>>) {
        handleCallLogs(value)
    }

    private suspend fun handleCallLogs(result: DataResult<ArrayList<CallLogBaseData>>) {
        withContext(Dispatchers.Main) {
                if (result is DataResult.Success) {
                    val tvTime = service.binding.tvDetailOne
                    tvTime.visibility = View.VISIBLE
                    // The view is made visible before this check, so an empty list or a first
                    // entry that is not CallData leaves it shown with its old icon and text.
                    val data = result.data.firstOrNull() as? CallData ?: return@withContext

                    // Bit 0 of the features marks a video call
                    val iconRes = when (data.stateType) {
                        // For example, stateType 2 with features 0x3 has bit 0 set and gets the
                        // video outgoing icon; states 4 and 5 share the dropped icons.
                        1 ->
                            if (data.features and 0x1 > 0) R.drawable.ic_popup_call_video_incomming else R.drawable.ic_popup_call_call_incomming

                        2 ->
                            if (data.features and 0x1 > 0) R.drawable.ic_popup_call_video_outgoing else R.drawable.ic_popup_call_call_outgoing

                        3 ->
                            if (data.features and 0x1 > 0) R.drawable.ic_popup_call_video_missed else R.drawable.ic_popup_call_call_missed

                        4, 5 ->
                            if (data.features and 0x1 > 0) R.drawable.ic_popup_call_video_dropped else R.drawable.ic_popup_call_call_dropped

                        6 ->
                            if (data.features and 0x1 > 0) R.drawable.ic_popup_call_video_block else R.drawable.ic_popup_call_call_block

                        else -> 0
                    }

                    // An unknown state gives iconRes 0, which clears the start drawable instead of
                    // keeping the previous one.
                    tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)

                    // Only states 1 to 6, the ones that get an icon, show a time; any other state
                    // blanks the text.
                    tvTime.text = when (data.stateType) {
                        1,
                        2,
                        3,
                        4,
                        5,
                        6 ->
                            Utils.formatCallTime(service, data.date.toLong())
                        else -> ""
                    }
                }
        }
    }
}
