package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.preference.AppSharedPreferences
import javax.inject.Inject

/**
 * The number the keypad puts in front of a dialled number. The stored type is 0 (none), 1 (the
 * fixed "010") or 2 (the user's own prefix, kept separately).
 */
class PrefixUseCase @Inject constructor(
    private val prefs: AppSharedPreferences,
) {
    fun getPrefixType(): Int = runCatching {
        prefs.sharedPreferences.getInt("SPU_K_KEYPAD_PREFIX", 0)
    }.getOrDefault(0)

    fun getUserPrefix(): String = runCatching {
        prefs.sharedPreferences.getString("SPU_K_USER_PREFIX", null)
    }.getOrNull().orEmpty()

    fun setKeypadPrefix(index: Int) {
        prefs.set("SPU_K_KEYPAD_PREFIX", index)
    }

    fun setUserPrefix(prefix: String) {
        prefs.set("SPU_K_USER_PREFIX", prefix)
    }

    /** The prefix now in use, as the keypad would insert it; empty when none is chosen. */
    fun getPrefix(): String = when (getPrefixType()) {
        1 -> "010"
        2 -> getUserPrefix()
        else -> ""
    }
}
