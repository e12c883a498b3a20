package com.melvevex.whowho.receiver

import com.melvevex.whowho.extension.completeStartProcess
import com.melvevex.whowho.extension.prepareStartProcess
import com.melvevex.whowho.extension.refreshStartProcess

// Runs the context steps one after another, each awaited before the next.
internal suspend fun CallReceiver.startProcessSteps() {
    // Order matters: refresh and complete run only after prepare has returned, since each call
    // suspends until done.
    context.prepareStartProcess()
    context.refreshStartProcess()
    context.completeStartProcess()
}
