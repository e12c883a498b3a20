/*
 * Runs the database must-block check with the passed context and returns true only when its code
 * is below 1, so 0 gives true and 1 gives false.
 */
package com.melvevex.whowho.receiver

import android.content.Context

internal class CallReceiverShouldBlockNumber(private val receiver: CallReceiver, private val context: Context) {
    suspend operator fun invoke(): Boolean = receiver.db.checkMustBlockPhoneNumber(
        context = context,
        phoneNumber = receiver.phoneNumber,
        handler = 0,
        block = false,
    ) < 1
}
