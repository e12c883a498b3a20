/*
 * Zero-argument function returning AppSharedPreferences from the Hilt entry point
 * PreferenceInterface on the app instance. The lookup runs again on every call and is not cached
 * here.
 */
package com.melvevex.whowho.util

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.di.entrypoint.PreferenceInterface

import dagger.hilt.android.EntryPointAccessors

internal object PrefsProvider : () -> AppSharedPreferences {
    override fun invoke(): AppSharedPreferences {
        return EntryPointAccessors.fromApplication(
            WhoWhoApp.instance,
            PreferenceInterface::class.java
        ).appSharedPreference
    }
}
