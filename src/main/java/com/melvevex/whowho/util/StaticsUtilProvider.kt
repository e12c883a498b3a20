/*
 * Zero-argument function that resolves StaticsUtil through the Hilt entry point StaticsInterface
 * on the app instance, repeating the lookup on every invoke.
 */
package com.melvevex.whowho.util

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.di.entrypoint.StaticsInterface
import com.melvevex.whowho.statics.StaticsUtil

import dagger.hilt.android.EntryPointAccessors

internal object StaticsUtilProvider : () -> StaticsUtil {
    override fun invoke(): StaticsUtil {
        return EntryPointAccessors.fromApplication(
            WhoWhoApp.instance,
            StaticsInterface::class.java
        ).staticsUtil
    }
}
