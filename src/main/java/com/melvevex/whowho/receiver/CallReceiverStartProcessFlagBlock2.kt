/*
 * Runs the same block-count query as flagBlock1: phoneNumber with the flag "N".
 */
package com.melvevex.whowho.receiver

internal suspend fun CallReceiver.flagBlock2(): Int {
        return getUserPhoneBlockCountUseCase.getBlockCount(phoneNumber, "N")
    }
