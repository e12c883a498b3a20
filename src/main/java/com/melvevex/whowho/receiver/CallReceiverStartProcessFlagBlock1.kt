/*
 * Returns the use case's block count for phoneNumber, queried with the flag "N".
 */
package com.melvevex.whowho.receiver

internal suspend fun CallReceiver.flagBlock1(): Int {
        return getUserPhoneBlockCountUseCase.getBlockCount(phoneNumber, "N")
    }
