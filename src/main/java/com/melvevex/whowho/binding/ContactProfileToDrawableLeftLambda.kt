package com.melvevex.whowho.binding

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend extension on CoroutineScope with an empty body, so calling it has no effect.
 */
internal suspend fun CoroutineScope.contactProfileToDrawableLeftLambda() {
    // No work is performed here.
}
