package com.melvevex.whowho.util

/**
 * Completes immediately without suspending. It serves as a no-op hook.
 */
internal suspend fun incomingHandlerContinuation() {
    // Nothing to do.
}
