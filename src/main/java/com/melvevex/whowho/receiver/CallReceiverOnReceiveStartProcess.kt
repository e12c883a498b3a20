/*
 * Forwards straight to receiver.startProcess and suspends until it returns.
 */
package com.melvevex.whowho.receiver

internal class CallReceiverOnReceiveStartProcess(private val receiver: CallReceiver) {
    suspend operator fun invoke() {
        receiver.startProcess()
    }
}
