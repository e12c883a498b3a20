package com.melvevex.whowho.data.dto

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getPhoneNumber

/**
 * Every default is computed from the app instance when the object is built, so constructing one
 * needs the app initialised. The email is encrypted even when empty, and the version name gets an
 * "L" prefix.
 */
data class AppDTO(
    // A failed preference read falls back to an empty value
    val userEmail: String = encryptString(
        WhoWhoApp.getInstance().prefs.let { prefs ->
            runCatching { prefs.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull()
        } ?: ""
    ),
    val userPhoneNumber: String = encryptString(getPhoneNumber(WhoWhoApp.getInstance())),
    val appVersion: String = "L${getAppVersionName(WhoWhoApp.getInstance())}",
    // A missing or unreadable country code falls back to "82"
    val countryCode: String = WhoWhoApp.getInstance().prefs.let { prefs ->
        runCatching { prefs.sharedPreferences.getString("SPU_K_COUNTRY", null) }.getOrNull()
    } ?: "82"
)
