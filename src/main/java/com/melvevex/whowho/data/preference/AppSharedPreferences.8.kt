package com.melvevex.whowho.data.preference

import android.content.Context
import android.content.SharedPreferences
import com.melvevex.whowho.R

// Boolean getters for the OEM end theme, OEM tutorial completion, popup advertisement log and
// popup call-reject settings, each reading its preference key and falling back to false on failure.
class AppSharedPreferences(context: Context) {

    /**
     * The preferences file name comes from a string resource, so every instance built from the
     * same resources reads the same private file.
     */
    private val sharedPreferences = context.getSharedPreferences (context.getString(R.string.app_shared_preferences_name), Context.MODE_PRIVATE)

    fun getOemEndTheme(): Boolean {
        // getBoolean throws ClassCastException when the key holds a non-boolean value; catching
        // Throwable turns that, or any other read failure, into false.
        return try {
            getSharedPreferences().getBoolean("SPU_K_OEM_END_THEME", false)
        } catch (e: Throwable) {
            false
        }
    }

    fun getOemTutorialComplete(): Boolean {
        return try {
            getSharedPreferences().getBoolean("SPU_K_OEM_TUTORIAL_COMPLETE", false)
        } catch (e: Throwable) {
            false
        }
    }

    fun getPopupAdvertisementLog(): Boolean {
        return try {
            getSharedPreferences().getBoolean("POPUP_ADVERTISEMENT_LOG", false)
        } catch (e: Throwable) {
            false
        }
    }

    fun getPopupCallIsReject(): Boolean {
        // A missing key and a failed read both give false, so callers cannot tell them apart.
        return try {
            getSharedPreferences().getBoolean("SPU_POPUP_CALL_IS_REJECT", false)
        } catch (e: Throwable) {
            false
        }
    }
}
