/*
 * Shows the duration of the first call-log entry as HH:MM:SS in the popup's tvNameTwo field, with
 * a duration icon at its start; it does nothing unless the result is a Success whose first item is
 * CallData.
 */
package com.melvevex.whowho.service.callui

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallData
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.stringOrDefault

internal fun PopupCallService.showCallDuration(result: DataResult<ArrayList<CallLogBaseData>>) {
    if (result is DataResult.Success) {
        val callLog = result.data.firstOrNull() as? CallData ?: return

        binding.tvNameTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_popup_call_duration,
            0,
            0,
            0
        )

        // duration is stored in seconds
        val hour = callLog.duration.stringOrDefault().toLong() / 60 / 60
        // For example, 3725 seconds gives hour 1, min 2 and sec 5, shown as "01:02:05"; hours are
        // not wrapped at 24.
        val min = callLog.duration.stringOrDefault().toLong() / 60 % 60
        val sec = callLog.duration.stringOrDefault().toLong() % 60
        val time = String.format("%02d", hour) + ":" +
                String.format("%02d", min) + ":" +
                String.format("%02d", sec)
        binding.tvNameTwo.text = time
    }
}
