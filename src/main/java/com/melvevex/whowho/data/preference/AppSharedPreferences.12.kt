package com.melvevex.whowho.data.preference

import android.content.SharedPreferences
import com.google.gson.Gson
import com.melvevex.whowho.extension.logError

// Typed getters for the SNS smishing level, the smishing message and notification alerts, and
// the subscription state. Each getter reads the stored value with the preference call matching
// its type and falls back to Gson parsing for other types. Declared elsewhere in this class:
//   fun getSharedPreferences(): SharedPreferences
//   fun set(key: String, o: Any?)
class AppSharedPreferences {
    private val sharedPreferences: SharedPreferences

    /**
     * The `when` subject is the constant Int class, so only the Int branch can run; the other
     * branches are never taken. With no stored value, or after a getInt failure such as a value
     * stored under another type, the result is 0.
     */
    fun getShowedLevelForSnsSmishing(): Int {
        val defaultValue = 0
        val result = when (Int::class.javaObjectType as Class<*>) {
            String::class.java -> {
                runCatching { getSharedPreferences().getString("SPU_SHOWED_LEVEL_FOR_SNS_SMISHING", defaultValue as? String) as? Int}.getOrNull() ?: defaultValue
            }
            // getInt returns a plain Int, so the `as? Int` cast always succeeds. Any exception
            // from the read is caught by runCatching and yields defaultValue.
            Int::class.javaObjectType -> {
                runCatching { getSharedPreferences().getInt("SPU_SHOWED_LEVEL_FOR_SNS_SMISHING", defaultValue ?: -1) as? Int }.getOrNull() ?: defaultValue
            }
            Long::class.javaObjectType -> {
                runCatching { getSharedPreferences().getLong("SPU_SHOWED_LEVEL_FOR_SNS_SMISHING", defaultValue as? Long ?: -1) as? Int }.getOrNull() ?: defaultValue
            }
            Float::class.javaObjectType -> {
                runCatching { getSharedPreferences().getFloat("SPU_SHOWED_LEVEL_FOR_SNS_SMISHING", defaultValue as? Float ?: -1f) as? Int }.getOrNull() ?: defaultValue
            }
            Boolean::class.javaObjectType -> {
                runCatching { getSharedPreferences().getBoolean("SPU_SHOWED_LEVEL_FOR_SNS_SMISHING", defaultValue as? Boolean ?: false) as? Int }.getOrNull() ?: defaultValue
            }
            Set::class.java -> {
                runCatching { getSharedPreferences().getStringSet("SPU_SHOWED_LEVEL_FOR_SNS_SMISHING", defaultValue as? Set<String>) as? Int }.getOrNull() ?: defaultValue
            }
            else -> {
                // The fallback parses the stored string as JSON. A parse failure logs the error
                // and removes the key, so the next read returns the default instead of failing
                // again.
                try {
                    getSharedPreferences().getString("SPU_SHOWED_LEVEL_FOR_SNS_SMISHING", null)?.let { json ->
                        Gson().fromJson(json, Int::class.javaObjectType) as Int?
                    } ?: defaultValue
                } catch (jse: Exception) {
                    logError("Json parsing failed. Remove data for SPU_SHOWED_LEVEL_FOR_SNS_SMISHING.")
                    set("SPU_SHOWED_LEVEL_FOR_SNS_SMISHING", null)
                    defaultValue
                } catch (t: Throwable) {
                    defaultValue
                }
            }
        }
        return result
    }

    /**
     * The `when` subject is the Boolean class, so only the getBoolean branch runs. When the key is
     * absent or unreadable, the result is true, so the alert counts as enabled.
     */
    fun getSmishingMessageAlert(): Boolean {
        val defaultValue = true
        val result = when (Boolean::class.javaObjectType as Class<*>) {
            String::class.java -> {
                runCatching { getSharedPreferences().getString("SPU_SMISHING_SMS_MMS_NOTI", defaultValue as? String) as? Boolean }.getOrNull() ?: defaultValue
            }
            Int::class.javaObjectType -> {
                runCatching { getSharedPreferences().getInt("SPU_SMISHING_SMS_MMS_NOTI", defaultValue as? Int ?: -1) as? Boolean }.getOrNull() ?: defaultValue
            }
            Long::class.javaObjectType -> {
                runCatching { getSharedPreferences().getLong("SPU_SMISHING_SMS_MMS_NOTI", defaultValue as? Long ?: -1) as? Boolean }.getOrNull() ?: defaultValue
            }
            Float::class.javaObjectType -> {
                runCatching { getSharedPreferences().getFloat("SPU_SMISHING_SMS_MMS_NOTI", defaultValue as? Float ?: -1f) as? Boolean }.getOrNull() ?: defaultValue
            }
            // If a value of another type is stored under this key, getBoolean throws; runCatching
            // turns that into the default of true.
            Boolean::class.javaObjectType -> {
                runCatching { getSharedPreferences().getBoolean("SPU_SMISHING_SMS_MMS_NOTI", defaultValue ?: false) as? Boolean }.getOrNull() ?: defaultValue
            }
            Set::class.java -> {
                runCatching { getSharedPreferences().getStringSet("SPU_SMISHING_SMS_MMS_NOTI", defaultValue as? Set<String>) as? Boolean }.getOrNull() ?: defaultValue
            }
            else -> {
                // On a JSON parse failure the key is cleared, so later reads fall back to true.
                try {
                    getSharedPreferences().getString("SPU_SMISHING_SMS_MMS_NOTI", null)?.let { json ->
                        Gson().fromJson(json, Boolean::class.javaObjectType) as Boolean?
                    } ?: defaultValue
                } catch (jse: Exception) {
                    logError("Json parsing failed. Remove data for SPU_SMISHING_SMS_MMS_NOTI.")
                    set("SPU_SMISHING_SMS_MMS_NOTI", null)
                    defaultValue
                } catch (t: Throwable) {
                    defaultValue
                }
            }
        }
        return result
    }

    /**
     * This works like getSmishingMessageAlert but reads SPU_SMISHING_NOTIFICATION. Only the
     * Boolean branch is reachable, and it defaults to true.
     */
    fun getSmishingNotificationAlert(): Boolean {
        val defaultValue = true
        val result = when (Boolean::class.javaObjectType as Class<*>) {
            String::class.java -> {
                runCatching { getSharedPreferences().getString("SPU_SMISHING_NOTIFICATION", defaultValue as? String) as? Boolean }.getOrNull() ?: defaultValue
            }
            Int::class.javaObjectType -> {
                runCatching { getSharedPreferences().getInt("SPU_SMISHING_NOTIFICATION", defaultValue as? Int ?: -1) as? Boolean }.getOrNull() ?: defaultValue
            }
            Long::class.javaObjectType -> {
                runCatching { getSharedPreferences().getLong("SPU_SMISHING_NOTIFICATION", defaultValue as? Long ?: -1) as? Boolean }.getOrNull() ?: defaultValue
            }
            Float::class.javaObjectType -> {
                runCatching { getSharedPreferences().getFloat("SPU_SMISHING_NOTIFICATION", defaultValue as? Float ?: -1f) as? Boolean }.getOrNull() ?: defaultValue
            }
            // A type mismatch or any read exception yields true rather than propagating.
            Boolean::class.javaObjectType -> {
                runCatching { getSharedPreferences().getBoolean("SPU_SMISHING_NOTIFICATION", defaultValue ?: false) as? Boolean }.getOrNull() ?: defaultValue
            }
            Set::class.java -> {
                runCatching { getSharedPreferences().getStringSet("SPU_SMISHING_NOTIFICATION", defaultValue as? Set<String>) as? Boolean }.getOrNull() ?: defaultValue
            }
            else -> {
                // A parse failure removes the key, so the bad value is read only once.
                try {
                    getSharedPreferences().getString("SPU_SMISHING_NOTIFICATION", null)?.let { json ->
                        Gson().fromJson(json, Boolean::class.javaObjectType) as Boolean?
                    } ?: defaultValue
                } catch (jse: Exception) {
                    logError("Json parsing failed. Remove data for SPU_SMISHING_NOTIFICATION.")
                    set("SPU_SMISHING_NOTIFICATION", null)
                    defaultValue
                } catch (t: Throwable) {
                    defaultValue
                }
            }
        }
        return result
    }

    /**
     * Only the String branch is reachable. A missing key or a null result gives "NONE". The outer
     * try handles any Exception that escapes the inner handlers by resetting the key to "NONE" and
     * returning "NONE".
     */
    fun getSubscriptionState(): String {
        return try {
            val defaultValue = "NONE"
            when (String::class.java as Class<*>) {
                // getString throws when the key holds a non-String value; runCatching maps that to
                // "NONE" without rewriting the stored value.
                String::class.java -> {
                    runCatching { getSharedPreferences().getString("SUBSCRIPTION_STATE", defaultValue) }.getOrNull() ?: defaultValue
                }
                Int::class.javaObjectType -> {
                    runCatching { getSharedPreferences().getInt("SUBSCRIPTION_STATE", defaultValue as? Int ?: -1) as? String }.getOrNull() ?: defaultValue
                }
                Long::class.javaObjectType -> {
                    runCatching { getSharedPreferences().getLong("SUBSCRIPTION_STATE", defaultValue as? Long ?: -1) as? String }.getOrNull() ?: defaultValue
                }
                Float::class.javaObjectType -> {
                    runCatching { getSharedPreferences().getFloat("SUBSCRIPTION_STATE", defaultValue as? Float ?: -1f) as? String }.getOrNull() ?: defaultValue
                }
                Boolean::class.javaObjectType -> {
                    runCatching { getSharedPreferences().getBoolean("SUBSCRIPTION_STATE", defaultValue as? Boolean ?: false) as? String }.getOrNull() ?: defaultValue
                }
                Set::class.java -> {
                    runCatching { getSharedPreferences().getStringSet("SUBSCRIPTION_STATE", defaultValue as? Set<String>) as? String }.getOrNull() ?: defaultValue
                }
                else -> {
                    // If the JSON decodes to null, the inner elvis still returns "NONE", so the
                    // result is never null.
                    try {
                        getSharedPreferences().getString("SUBSCRIPTION_STATE", null)?.let { json ->
                            (Gson().fromJson(json, String::class.java) as String?) ?: defaultValue
                        } ?: defaultValue
                    } catch (jse: Exception) {
                        logError("Json parsing failed. Remove data for SUBSCRIPTION_STATE.")
                        set("SUBSCRIPTION_STATE", null)
                        defaultValue
                    } catch (t: Throwable) {
                        defaultValue
                    }
                }
            }
        } catch (e: Exception) {
            set("SUBSCRIPTION_STATE", null)
            set("SUBSCRIPTION_STATE", "NONE")
            "NONE"
        }
    }

}
