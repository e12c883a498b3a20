/*
 * Suspends while the receiver's context runs refreshStartProcess, and returns nothing.
 */
package com.melvevex.whowho.receiver

import com.melvevex.whowho.extension.refreshStartProcess

internal suspend fun CallReceiver.startProcessFinal() {
        context.refreshStartProcess()
    }
