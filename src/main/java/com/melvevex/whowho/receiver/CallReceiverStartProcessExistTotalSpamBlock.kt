/*
 * Reports whether db.totalSpamBlock gives a count above zero for phoneNumber.
 */
package com.melvevex.whowho.receiver

internal suspend fun CallReceiver.existTotalSpamBlock(): Boolean {
    return db.totalSpamBlock(phoneNumber, 0) > 0
}
