/*
 * Returns the code from db.checkMustBlockPhoneNumber for phoneNumber, called with handler 0 and
 * block false.
 */
package com.melvevex.whowho.receiver

internal suspend fun CallReceiver.returnCode(): Int {
        return db.checkMustBlockPhoneNumber(
            context = context,
            phoneNumber = phoneNumber,
            handler = 0,
            block = false
        )
    }
