/*
 * Returns the use case's block count for the receiver's number under flag "N".
 */
package com.melvevex.whowho.receiver

internal class CallReceiverBlockFlag(private val receiver: CallReceiver) {
    suspend operator fun invoke(): Int = receiver.getUserPhoneBlockCountUseCase.getBlockCount(receiver.phoneNumber, "N")
}
