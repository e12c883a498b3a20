package com.melvevex.whowho.data.preference

import android.content.SharedPreferences
import com.google.gson.Gson
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.extension.logError

// Popup call getters: each reads an integer setting (call theme time, X position,
// landscape X and Y positions) and keeps the default when reading fails.
class AppSharedPreferences(
    private val sharedPreferences: SharedPreferences,
) {
    /**
     * Each key is a SharedPreferences name. A value stored under one of these keys by another
     * type, for example a String, makes getInt throw ClassCastException. runCatching then returns
     * the default instead.
     */
    object Keys {
        /* INT */
        const val K_CALL_THEME_TIME: String = "SPU_K_CALL_THEME_TIME"
        const val K_X_POSITION: String = "SPU_K_X_POSITION"
        const val K_LANDSCAPE_X_POSITION: String = "SPU_K_LANDSCAPE_X_POSITION"
        const val K_THEME_LANDSCAPE_POSITION: String =
            "SPU_K_THEME_LANDSCAPE_POSITION"
    }

    /**
     * These are the fallbacks used when a key is absent or unreadable. Changing one changes what
     * every caller sees before the user has saved a value.
     */
    object Defaults {
        /* INT */
        const val CALL_THEME_TIME: Int = 999
        const val LANDSCAPE_X_POSITION: Int = 0
        const val X_POSITION: Int = 0
    }

    /**
     * get from the preferences
     *
     */
    fun getPopupCallRemainTime(): Int = (
        Keys.K_CALL_THEME_TIME.let { keyString ->
            when (Int::class.javaObjectType as Class<*>) {
                // Any value read here is cast with "as? Int", so a String, Long, Float, Boolean or
                // Set result becomes null rather than an Int. The getter's final "!!" would then
                // throw. This holds for every non-Int branch in these getters.
                String::class.java -> runCatching {
                    getSharedPreferences().getString(
                        keyString,
                        Defaults.CALL_THEME_TIME as? String,
                    ) as? Int
                }.getOrDefault(Defaults.CALL_THEME_TIME)
                // Only this branch runs: the when subject is always Int::class.javaObjectType, so
                // the branches before and after it are never taken for these getters.
                Int::class.javaObjectType -> runCatching {
                    // A missing key returns CALL_THEME_TIME, which is 999. The null check in the
                    // argument is always true because the constant is a non-null Int.
                    getSharedPreferences().getInt(
                        keyString,
                        if (Defaults.CALL_THEME_TIME != null) Defaults.CALL_THEME_TIME as Int else -1,
                    )
                }.getOrDefault(Defaults.CALL_THEME_TIME)
                Long::class.javaObjectType -> runCatching {
                    getSharedPreferences().getLong(
                        keyString,
                        (Defaults.CALL_THEME_TIME as? Long) ?: -1L,
                    ) as? Int
                }.getOrDefault(Defaults.CALL_THEME_TIME)
                Float::class.javaObjectType -> runCatching {
                    getSharedPreferences().getFloat(
                        keyString,
                        (Defaults.CALL_THEME_TIME as? Float) ?: -1.0f,
                    ) as? Int
                }.getOrDefault(Defaults.CALL_THEME_TIME)
                Boolean::class.javaObjectType -> runCatching {
                    getSharedPreferences().getBoolean(
                        keyString,
                        (Defaults.CALL_THEME_TIME as? Boolean) ?: false,
                    ) as? Int
                }.getOrDefault(Defaults.CALL_THEME_TIME)
                Set::class.java -> runCatching {
                    getSharedPreferences().getStringSet(
                        keyString,
                        Defaults.CALL_THEME_TIME as? Set<String>,
                    ) as? Int
                }.getOrDefault(Defaults.CALL_THEME_TIME)
                else -> try {
                    // The stored string is parsed as JSON into a boxed Integer, and a missing key
                    // gives the default. Text that is not a JSON number throws, and the catch
                    // below runs.
                    getSharedPreferences().getString(keyString, null)?.let { string ->
                        Gson().fromJson(string, Int::class.javaObjectType)
                    } ?: Defaults.CALL_THEME_TIME
                } catch (e: Exception) {
                    // When parsing fails, the bad entry is logged and cleared so the next read
                    // starts from the default. This branch returns null, which the trailing "!!"
                    // turns into a NullPointerException for the caller.
                    logError("Json parsing failed. Remove data for $keyString.")
                    set(keyString, null as Int?)
                    null
                }
            }
        }!! as Int
    )

    /**
     * get from the preferences
     *
     */
    fun getPopupCallXLandscapePosition(): Int = (
        Keys.K_LANDSCAPE_X_POSITION.let { keyString ->
            when (Int::class.javaObjectType as Class<*>) {
                String::class.java -> runCatching {
                    getSharedPreferences().getString(
                        keyString,
                        Defaults.LANDSCAPE_X_POSITION as? String,
                    ) as? Int
                }.getOrDefault(Defaults.LANDSCAPE_X_POSITION)
                // A missing key returns LANDSCAPE_X_POSITION, which is 0. A wrong-typed value also
                // falls back to 0 through getOrDefault, so 0 cannot be told apart from a stored 0.
                Int::class.javaObjectType -> runCatching {
                    getSharedPreferences().getInt(
                        keyString,
                        if (Defaults.LANDSCAPE_X_POSITION != null) Defaults.LANDSCAPE_X_POSITION as Int else -1,
                    )
                }.getOrDefault(Defaults.LANDSCAPE_X_POSITION)
                Long::class.javaObjectType -> runCatching {
                    getSharedPreferences().getLong(
                        keyString,
                        (Defaults.LANDSCAPE_X_POSITION as? Long) ?: -1L,
                    ) as? Int
                }.getOrDefault(Defaults.LANDSCAPE_X_POSITION)
                Float::class.javaObjectType -> runCatching {
                    getSharedPreferences().getFloat(
                        keyString,
                        (Defaults.LANDSCAPE_X_POSITION as? Float) ?: -1.0f,
                    ) as? Int
                }.getOrDefault(Defaults.LANDSCAPE_X_POSITION)
                Boolean::class.javaObjectType -> runCatching {
                    getSharedPreferences().getBoolean(
                        keyString,
                        (Defaults.LANDSCAPE_X_POSITION as? Boolean) ?: false,
                    ) as? Int
                }.getOrDefault(Defaults.LANDSCAPE_X_POSITION)
                Set::class.java -> runCatching {
                    getSharedPreferences().getStringSet(
                        keyString,
                        Defaults.LANDSCAPE_X_POSITION as? Set<String>,
                    ) as? Int
                }.getOrDefault(Defaults.LANDSCAPE_X_POSITION)
                else -> try {
                    // In this branch a null string means the key is absent, so the default is
                    // returned without touching storage.
                    getSharedPreferences().getString(keyString, null)?.let { string ->
                        Gson().fromJson(string, Int::class.javaObjectType)
                    } ?: Defaults.LANDSCAPE_X_POSITION
                } catch (e: Exception) {
                    logError("Json parsing failed. Remove data for $keyString.")
                    set(keyString, null as Int?)
                    null
                }
            }
        }!! as Int
    )

    /**
     * get from the preferences
     *
     */
    fun getPopupCallXPosition(): Int = (
        Keys.K_X_POSITION.let { keyString ->
            when (Int::class.javaObjectType as Class<*>) {
                String::class.java -> runCatching {
                    getSharedPreferences().getString(
                        keyString,
                        Defaults.X_POSITION as? String,
                    ) as? Int
                }.getOrDefault(Defaults.X_POSITION)
                // A missing key returns X_POSITION, which is 0. Like the landscape getter, an
                // unreadable value also yields 0 and is left in place, not removed.
                Int::class.javaObjectType -> runCatching {
                    getSharedPreferences().getInt(
                        keyString,
                        if (Defaults.X_POSITION != null) Defaults.X_POSITION as Int else -1,
                    )
                }.getOrDefault(Defaults.X_POSITION)
                Long::class.javaObjectType -> runCatching {
                    getSharedPreferences().getLong(
                        keyString,
                        (Defaults.X_POSITION as? Long) ?: -1L,
                    ) as? Int
                }.getOrDefault(Defaults.X_POSITION)
                Float::class.javaObjectType -> runCatching {
                    getSharedPreferences().getFloat(
                        keyString,
                        (Defaults.X_POSITION as? Float) ?: -1.0f,
                    ) as? Int
                }.getOrDefault(Defaults.X_POSITION)
                Boolean::class.javaObjectType -> runCatching {
                    getSharedPreferences().getBoolean(
                        keyString,
                        (Defaults.X_POSITION as? Boolean) ?: false,
                    ) as? Int
                }.getOrDefault(Defaults.X_POSITION)
                Set::class.java -> runCatching {
                    getSharedPreferences().getStringSet(
                        keyString,
                        Defaults.X_POSITION as? Set<String>,
                    ) as? Int
                }.getOrDefault(Defaults.X_POSITION)
                else -> try {
                    // In this branch a null string means the key is absent, so the default is
                    // returned without touching storage.
                    getSharedPreferences().getString(keyString, null)?.let { string ->
                        Gson().fromJson(string, Int::class.javaObjectType)
                    } ?: Defaults.X_POSITION
                } catch (e: Exception) {
                    logError("Json parsing failed. Remove data for $keyString.")
                    set(keyString, null as Int?)
                    null
                }
            }
        }!! as Int
    )

    /**
     * get from the preferences
     *
     */
    fun getPopupCallYLandscapePosition(): Int = (
        Keys.K_THEME_LANDSCAPE_POSITION.let { keyString ->
            val defaultPosition: Int = WhoWhoApp.getAppContext().dpToPx(100)
            when (Int::class.javaObjectType as Class<*>) {
                String::class.java -> runCatching {
                    getSharedPreferences().getString(
                        keyString,
                        (defaultPosition as Any?) as? String,
                    ) as? Int
                }.getOrDefault(defaultPosition)
                // This is the only branch that runs here. The fallback of -1 is never used because
                // defaultPosition is a non-null Int, so getInt falls back to the dp value.
                Int::class.javaObjectType -> runCatching {
                    getSharedPreferences().getInt(
                        keyString,
                        if ((defaultPosition as Any?) != null) defaultPosition else -1,
                    )
                }.getOrDefault(defaultPosition)
                Long::class.javaObjectType -> runCatching {
                    getSharedPreferences().getLong(
                        keyString,
                        ((defaultPosition as Any?) as? Long) ?: -1L,
                    ) as? Int
                }.getOrDefault(defaultPosition)
                Float::class.javaObjectType -> runCatching {
                    getSharedPreferences().getFloat(
                        keyString,
                        ((defaultPosition as Any?) as? Float) ?: -1.0f,
                    ) as? Int
                }.getOrDefault(defaultPosition)
                Boolean::class.javaObjectType -> runCatching {
                    getSharedPreferences().getBoolean(
                        keyString,
                        ((defaultPosition as Any?) as? Boolean) ?: false,
                    ) as? Int
                }.getOrDefault(defaultPosition)
                Set::class.java -> runCatching {
                    getSharedPreferences().getStringSet(
                        keyString,
                        (defaultPosition as Any?) as? Set<String>,
                    ) as? Int
                }.getOrDefault(defaultPosition)
                else -> try {
                    // In this branch a null string means the key is absent, so the dp-based
                    // default is returned. A caught parse failure clears the key.
                    getSharedPreferences().getString(keyString, null)?.let { string ->
                        Gson().fromJson(string, Int::class.javaObjectType)
                    } ?: defaultPosition
                } catch (e: Exception) {
                    logError("Json parsing failed. Remove data for $keyString.")
                    set(keyString, null as Int?)
                    null
                }
            }
        }!! as Int
    )
}
