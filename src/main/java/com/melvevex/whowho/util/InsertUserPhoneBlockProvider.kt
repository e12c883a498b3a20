/*
 * Zero-argument function that looks up the InsertUserPhoneBlockInterface entry point from the Hilt
 * component of the app instance, repeating the lookup on each invoke.
 */
package com.melvevex.whowho.util

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.di.entrypoint.InsertUserPhoneBlockInterface

import dagger.hilt.android.EntryPointAccessors

internal object InsertUserPhoneBlockProvider : () -> InsertUserPhoneBlockInterface {
    override fun invoke(): InsertUserPhoneBlockInterface {
        return EntryPointAccessors.fromApplication(
            WhoWhoApp.instance,
            InsertUserPhoneBlockInterface::class.java
        )
    }
}
