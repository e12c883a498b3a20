package com.melvevex.whowho.data.preference

import android.content.SharedPreferences
import com.google.gson.Gson
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.logError
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.intOrDefault

class AppSharedPreferences private constructor() {
    private val sharedPreferences: SharedPreferences = getSharedPreferences()

    /**
     * Reads [key] with the getter that matches [T]; any other type is stored as JSON.
     * A failed typed read gives [defaultValue]; unreadable JSON is removed.
     */
    private inline fun <reified T> get(key: String, defaultValue: T? = null): T? =
        when (T::class.java) {
            String::class.java -> runCatching {
                getSharedPreferences().getString(key, defaultValue as? String) as? T
            }.getOrDefault(defaultValue)

            // Primitive reified types arrive as boxed classes, so matching needs javaObjectType;
            // Int::class.java would never match.
            Int::class.javaObjectType -> runCatching {
                // A missing key yields -1 when no default is given, so callers cannot tell an
                // unset key from a stored -1.
                getSharedPreferences().getInt(key, (defaultValue as? Int) ?: -1) as? T
            }.getOrDefault(defaultValue)

            Long::class.javaObjectType -> runCatching {
                getSharedPreferences().getLong(key, (defaultValue as? Long) ?: -1L) as? T
            }.getOrDefault(defaultValue)

            Float::class.javaObjectType -> runCatching {
                getSharedPreferences().getFloat(key, (defaultValue as? Float) ?: -1.0f) as? T
            }.getOrDefault(defaultValue)

            Boolean::class.javaObjectType -> runCatching {
                getSharedPreferences().getBoolean(key, (defaultValue as? Boolean) ?: false) as? T
            }.getOrDefault(defaultValue)

            // Only the erased Set class is checked, so a stored set is returned as strings
            // whatever element type the caller asked for.
            Set::class.java -> runCatching {
                @Suppress("UNCHECKED_CAST")
                getSharedPreferences().getStringSet(key, defaultValue as? Set<String>) as? T
            }.getOrDefault(defaultValue)

            else -> try {
                getSharedPreferences().getString(key, null)?.let { Gson().fromJson(it, T::class.java) }
                    ?: defaultValue
            } catch (e: Exception) {
                "Json parsing failed. Remove data for $key.".logError()
                set(key, null)
                // Callers get null rather than the default after bad JSON, and the entry is
                // already cleared, so the next read gets the default.
                null
            } catch (e: Throwable) {
                // Only non-Exception throwables reach here; with no default there is no value to
                // return, so the read fails instead of giving null.
                defaultValue ?: throw IllegalArgumentException()
            }
        }

    /** MainTab **/
    val mainTabTypeToText: String
        get() = when (get("SPU_K_SET_MAIN_TAB_OVER_VER_4", 0).intOrDefault()) {
            -1 -> {
                "홈"
            }

            // With no value stored the read gives 0, which falls through to the last branch.
            1 -> {
                "최근 기록"
            }

            2 -> {
                "키패드"
            }

            3 -> {
                "연락처"
            }

            4 -> {
                "더보기"
            }

            else -> {
                "사용 안함"
            }
        }

    /** AppMode **/
    val modeDescription: String
        get() = get<String>("SPU_APP_MODE_MODE_DESCRIPTION")
            ?: WhoWhoApp.getInstance().getString(R.string.app_name_premium)

    /** SettingsMode **/
    // The user's own setting wins; the server default is the fallback.
    val modeExecuteIncomingMessageAlert: Int
        get() = get("SPU_K_WHOWHO_EXEC_SMS_INT", get("SPU_DEFAULT_SERVER_WHOWHO_EXEC_SMS_INT", 1))!!

}
