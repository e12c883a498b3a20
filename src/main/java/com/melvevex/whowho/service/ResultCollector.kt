/*
 * Collects bad-package check results from a flow and drives the service from them. A success
 * broadcasts the detected count within the app, then either dismisses the window or shows state 3
 * for detections and state 1 otherwise. Any non-success reports the request as failed.
 */
package com.melvevex.whowho.service

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ResponseBadPackageInfos
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.orFalse

internal class ResultCollector(
    private val service: BadPackageCheckService
): FlowCollector<DataResult<ResponseBadPackageInfos>> {
    override suspend fun emit(value: DataResult<ResponseBadPackageInfos>) {
        when (value) {
            is DataResult.Success -> {
                val badPackage = value.data
                // Detection needs a true flag (null counts as false via orFalse) and a non-empty
                // list; a true flag with an empty list takes the else branch.
                if (badPackage.detected.orFalse()
                    && badPackage.detectedPackage.isNotEmpty()
                ) {
                    // The count goes out before the window decision, so listeners get it even when
                    // the window is then dismissed.
                    val intent = Intent("com.melvevex.whowho.BAD_PACKAGE_COUNT").apply {
                        putExtra("count", badPackage.detectedPackage.size)
                    }
                    LocalBroadcastManager.getInstance(service.applicationContext)
                        .sendBroadcast(intent)

                    // A detection arriving while already in state 3 closes the window and skips
                    // both showState and sendLog.
                    if (service.state() == 3) {
                        service.dismissWindow()
                        return
                    }
                    service.showState(
                        showState = 3,
                        badPackageInfos = badPackage
                    )
                    service.sendLog(false, false, "Y")
                } else {
                    // In state 2 there is no count broadcast and no state change, only the log
                    // call.
                    if (service.state() == 2) {
                        service.sendLog(false, true, "")
                    } else {
                        // The list can be non-empty here when the flag is false, so, e.g.,
                        // detected=false with 2 packages broadcasts count 2.
                        val intent = Intent("com.melvevex.whowho.BAD_PACKAGE_COUNT").apply {
                            putExtra("count", badPackage.detectedPackage.size)
                        }
                        LocalBroadcastManager.getInstance(service.applicationContext)
                            .sendBroadcast(intent)

                        if (service.state() == 3) {
                            service.dismissWindow()
                            return
                        }

                        service.showState(
                            showState = 1,
                            badPackageInfos =  null
                        )
                    }
                }
            }
            else -> {
                // Every DataResult other than Success, whatever its subtype, ends in
                // onRequestFailed.
                logDebug(">>>>>>>>>>> result: $value")
                service.onRequestFailed()
            }
        }
    }
}
