package com.melvevex.whowho.data.preference

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.melvevex.whowho.extension.logError
import javax.inject.Inject

class AppSharedPreferences @Inject constructor(
    val sharedPreferences: SharedPreferences,
) {

    /**
     * Writes are serialized per instance. Every value, including primitives and strings, is stored
     * as its Gson JSON string under the key.
     */
    @Synchronized
    fun set(key: String?, obj: Any?) {
        sharedPreferences.edit {
            putString(key, Gson().toJson(obj))
        }
    }

    /**
     * The reified T selects the typed getter. Int, Long, Float and Boolean are matched against
     * their boxed classes because T is always a boxed type here.
     */
    private inline fun <reified T : Any> get(key: String?, default: T? = null): T? {
        var value: Any? = default
        when (T::class.java) {
            String::class.java -> {
                // If the stored entry has a different type, the getter throws and getOrElse keeps
                // the default.
                value = runCatching {
                    sharedPreferences.getString(key, default as? String).also {
                        return@runCatching it as? T
                    }
                }.getOrElse {
                    value
                }
            }

            Int::class.javaObjectType -> {
                value = runCatching {
                    // With no usable default, a missing key reads as -1 here, -1L for Long, -1f
                    // for Float and false for Boolean.
                    sharedPreferences.getInt(key, (default as? Int) ?: -1).also {
                        return@runCatching it as? T
                    }
                }.getOrElse {
                    value
                }
            }

            Long::class.javaObjectType -> {
                value = runCatching {
                    sharedPreferences.getLong(key, (default as? Long) ?: -1L).also {
                        return@runCatching it as? T
                    }
                }.getOrElse {
                    value
                }
            }

            Float::class.javaObjectType -> {
                value = runCatching {
                    sharedPreferences.getFloat(key, (default as? Float) ?: -1f).also {
                        return@runCatching it as? T
                    }
                }.getOrElse {
                    value
                }
            }

            Boolean::class.javaObjectType -> {
                value = runCatching {
                    sharedPreferences.getBoolean(key, (default as? Boolean) ?: false).also {

                        return@runCatching it as? T
                    }
                }.getOrElse {
                    value
                }
            }

            // Asking for Set<String> lands here too, because Kotlin maps Set and MutableSet to the
            // same java.util.Set class.
            MutableSet::class.java -> {
                value = runCatching {
                    sharedPreferences.getStringSet(key, default as? Set<String>).also {

                        return@runCatching it as? T
                    }
                }.getOrElse {
                    value
                }
            }

            else -> {
                // Other types are decoded from JSON. Unparseable data is overwritten with the JSON
                // of null, and the call returns null instead of the default.
                value = try {
                    sharedPreferences.getString(key, null)?.let { json ->
                        Gson().fromJson(json, T::class.java)
                    } ?: value
                } catch (error: Exception) {
                    logError("Json parsing failed. Remove data for $key.")
                    set(key, null)
                    null
                }
            }
        }

        // A value whose type does not match T becomes null instead of throwing.
        return value as? T
    }

    var newOutgoingCallPhoneNumber: String?
        set(value) {
            set(SPU_NEW_OUTGOING_CALL_PHONE_NUMBER, value)
        }
        get() {
            return get(SPU_NEW_OUTGOING_CALL_PHONE_NUMBER)
        }

    var notiBlockCall: Boolean
        set(value) {
            set(SPU_DEFAULT_SERVER_NOTI_BLOCK_CALL, value)
        }
        get() {
            // The stored setting wins; the server default (true when unset) applies otherwise
            return get(SPU_K_NOTI_BLOCK_CALL, get(SPU_DEFAULT_SERVER_NOTI_BLOCK_CALL, true)) ?: false
        }

    var notiDrawerWidget: Boolean
        set(value) {
            set(SPU_K_NOTI_DRAWER_WIDGET, value)
        }
        get() { return get<Boolean>(SPU_K_NOTI_DRAWER_WIDGET) ?: false }

}

const val SPU_NEW_OUTGOING_CALL_PHONE_NUMBER = "SPU_NEW_OUTGOING_CALL_PHONE_NUMBER"
const val SPU_DEFAULT_SERVER_NOTI_BLOCK_CALL = "SPU_DEFAULT_SERVER_NOTI_BLOCK_CALL"
const val SPU_K_NOTI_BLOCK_CALL = "SPU_K_NOTI_BLOCK_CALL"
const val SPU_K_NOTI_DRAWER_WIDGET = "SPU_K_NOTI_DRAWER_WIDGET"
