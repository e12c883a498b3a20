package com.melvevex.whowho.receiver

/**
 * Checks with call state 0 and realFlag false, and returns the resulting code.
 */
internal suspend fun CallReceiver.returnCode(): Int {
        return db.checkMustBlockPhoneNumber(
            ctx = context,
            phoneNumber = phoneNumber2,
            callState = 0,
            realFlag = false
        )
    }
