package com.melvevex.whowho.data.preference

import android.content.SharedPreferences
import com.google.gson.Gson
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.util.Utils

// This excerpt shows part of AppSharedPreferences, covering the typed readers for the
// ward rule, call state and call type preferences, with fallbacks when a stored value
// has another type. Members declared elsewhere in the class that this part uses:
//   fun set(key: String, o: Any?)
class AppSharedPreferences(val sharedPreferences: SharedPreferences) {

    val asWardRule: String
        get() = get<String>("SPU_K_AS_WARD_RULE") ?: ""

    val callState: String
        get() {
            var s = get<String>("SPU_CALL_STATE") ?: ""
            // An empty or missing state is treated as "IDLE" and written back, so later reads find
            // it stored.
            if (s.isEmpty()) {
                s = "IDLE"
                set("SPU_CALL_STATE", s)
            }
            return s
        }

    val callType: Int
        get() {
            // The default of 0 is never null here, and a value of another type falls back to that
            // 0, so the !! cannot fail.
            var value = get<Int>("SPU_K_SELECT_CALL_TYPE", 0)!!
            // Type 2 is kept only while the content count is non-zero; otherwise it drops to 0 and
            // is stored as 0 below.
            if (value == 2 && 0 == Utils.getContentCount(
                    WhoWhoApp.getInstance(),
                    WhoWhoApp.getInstance().getContentResolver()
                )
            ) {
                value = 0
            }
            // Any type other than 2 is reset and reported as 0
            if (value != 2) {
                set("SPU_K_SELECT_CALL_TYPE", 0)
                value = 0
            }
            return value
        }

    inline operator fun <reified T : Any> get(key: String, defaultValue: T? = null): T? {
        val clazz = T::class.java
        return if (clazz == String::class.java) {
            runCatching { sharedPreferences.getString(key, defaultValue as? String) as? T }
                .getOrDefault(defaultValue)
        } else if (clazz == Int::class.javaObjectType) {
            // A type mismatch makes getInt throw; runCatching turns that into defaultValue, which
            // may be null.
            runCatching { sharedPreferences.getInt(key, (defaultValue as? Int) ?: -1) as? T }
                .getOrDefault(defaultValue)
        } else if (clazz == Long::class.javaObjectType) {
            runCatching { sharedPreferences.getLong(key, (defaultValue as? Long) ?: -1L) as? T }
                .getOrDefault(defaultValue)
        } else if (clazz == Float::class.javaObjectType) {
            runCatching { sharedPreferences.getFloat(key, (defaultValue as? Float) ?: -1.0f) as? T }
                .getOrDefault(defaultValue)
        } else if (clazz == Boolean::class.javaObjectType) {
            runCatching { sharedPreferences.getBoolean(key, (defaultValue as? Boolean) ?: false) as? T }
                .getOrDefault(defaultValue)
        } else if (clazz == Set::class.java) {
            @Suppress("UNCHECKED_CAST")
            runCatching { sharedPreferences.getStringSet(key, defaultValue as? Set<String>) as? T }
                .getOrDefault(defaultValue)
        } else {
            try {
                val json = sharedPreferences.getString(key, null)
                if (json != null) {
                    Gson().fromJson(json, clazz) ?: defaultValue
                } else {
                    defaultValue
                }
            } catch (e: Exception) {
                // A value that cannot be parsed is removed so later reads fall back instead of
                // failing again, and this call returns null even when a default was given.
                logError("Json parsing failed. Remove data for $key.")
                set(key, null)
                null
            } catch (e: Throwable) {
                // Non-Exception throwables return the default when one was given; with no default
                // the call fails with IllegalArgumentException.
                defaultValue ?: throw IllegalArgumentException()
            }
        }
    }
}
