/*
 * Returns the raw db.totalSpamBlock count for phoneNumber, which existTotalSpamBlock only compares
 * against zero.
 */
package com.melvevex.whowho.receiver

internal suspend fun CallReceiver.spamBlock(): Int {
        return db.totalSpamBlock(phoneNumber, 0)
    }
