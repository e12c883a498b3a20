/*
 * Zero-argument function giving a SyncUseCase from the Hilt entry point SyncInterface on the app
 * instance, with each invoke performing the lookup and calling syncUseCase() again.
 */
package com.melvevex.whowho.util

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.di.entrypoint.SyncInterface

import dagger.hilt.android.EntryPointAccessors

import one.adconnection.sdk.internal.SyncUseCase

internal object SyncUseCaseProvider : () -> SyncUseCase {
    override fun invoke(): SyncUseCase {
        return EntryPointAccessors.fromApplication(
            WhoWhoApp.instance,
            SyncInterface::class.java
        ).syncUseCase()
    }
}
