/*
 * Sends a spam-call lookup for the receiver's number, through the OEM fetch when Utils enables it
 * and through the live fetch otherwise. The number is encrypted before it goes into the request,
 * and inOutType is "O" for outgoing calls and "I" otherwise. The values either flow emits are
 * ignored: each one only emits true on the shared CallReceiver.onCallFlow and then calls
 * receiver.startProcess.
 */
package com.melvevex.whowho.receiver

import com.melvevex.whowho.data.dto.SpamCallLiveDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.util.Utils

internal class CallReceiverOnReceiveSpamCallLookup(private val receiver: CallReceiver) {
    suspend operator fun invoke() {
        // The OEM path sends requestType "1" and the live path sends "0"; the other request fields are
        // identical.
        if (Utils.isOemSpamCallEnabled()) {
            receiver.fetchSpamCallOemUseCase.fetchSpamCall(
                SpamCallLiveDTO(
                    searchPhoneNumber = encryptString(receiver.phoneNumber),
                    callType = "P",
                    inOutType = if (receiver.isOutgoingCall) "O" else "I",
                    requestType = "1"
                )
            ).collect {
                // This runs once per emission, so a flow that emits twice starts the process
                // twice.
                CallReceiver.onCallFlow.emit(true)
                receiver.startProcess()
            }
        } else {
            receiver.fetchSpamCallLiveUseCase(
                SpamCallLiveDTO(
                    searchPhoneNumber = encryptString(receiver.phoneNumber),
                    callType = "P",
                    inOutType = if (receiver.isOutgoingCall) "O" else "I",
                    requestType = "0"
                )
            ).collect {
                CallReceiver.onCallFlow.emit(true)
                receiver.startProcess()
            }
        }
    }
}
