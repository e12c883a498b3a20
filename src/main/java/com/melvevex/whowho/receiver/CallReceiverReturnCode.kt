/*
 * Returns the database's raw must-block code for the receiver's number, called with handler 0 and
 * block set to false.
 */
package com.melvevex.whowho.receiver

internal class CallReceiverReturnCode(private val receiver: CallReceiver) {
    suspend operator fun invoke(): Int = receiver.db.checkMustBlockPhoneNumber(
        context = receiver.context,
        phoneNumber = receiver.phoneNumber,
        handler = 0,
        block = false,
    )
}
