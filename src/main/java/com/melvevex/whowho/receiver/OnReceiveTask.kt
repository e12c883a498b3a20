/*
 * Suspending entry point that hands received-message handling to Utils.handleMessageReceived.
 */
package com.melvevex.whowho.receiver

import com.melvevex.whowho.util.Utils

internal suspend fun onReceiveTask(){
    Utils.handleMessageReceived()
}
