package com.melvevex.whowho.data.preference

import android.content.SharedPreferences
import com.google.gson.Gson
import com.melvevex.whowho.extension.logError
import one.adconnection.sdk.internal.intOrDefault

// This excerpt is part 6 of a larger class. It shows preference readers that try the stored
// value against several expected types and fall back to parsing it as JSON.
// Used here, declared in other parts:
//   val sharedPreferences: SharedPreferences
//   fun set(key: String, o: Any?)
class AppSharedPreferences {

    /**
     * Reads the outgoing-call flag and returns false when the key is absent or holds a value of
     * another type.
     */
    fun getIsOutgoingCallState(): Boolean {
        var value: Boolean? = false
        // valueType is fixed to Boolean, so only the Boolean branch of the when below is ever
        // taken.
        val valueType: Class<*> = Boolean::class.java
        return when {
            valueType == String::class.java -> {
                runCatching {
                    sharedPreferences.getString("SPU_IS_OUTGOING_CALL_STATE", value as? String) as? Boolean
                }.onSuccess { value = it }
                value
            }

            valueType == Int::class.java -> {
                runCatching {
                    sharedPreferences.getInt("SPU_IS_OUTGOING_CALL_STATE", value as? Int ?: -1)
                        as? Boolean
                }.onSuccess { value = it }
                value
            }

            valueType == Long::class.java -> {
                runCatching {
                    sharedPreferences.getLong("SPU_IS_OUTGOING_CALL_STATE", value as? Long ?: -1L)
                        as? Boolean
                }.onSuccess { value = it }
                value
            }

            valueType == Float::class.java -> {
                runCatching {
                    sharedPreferences.getFloat("SPU_IS_OUTGOING_CALL_STATE", value as? Float ?: -1F)
                        as? Boolean
                }.onSuccess { value = it }
                value
            }

            // getBoolean throws ClassCastException if the key was stored as another type.
            // runCatching absorbs it, and value keeps its initial false instead of crashing.
            valueType == Boolean::class.java -> {
                runCatching {
                    sharedPreferences.getBoolean("SPU_IS_OUTGOING_CALL_STATE", false)
                }.onSuccess { value = it }
                value
            }

            valueType == Set::class.java -> {
                runCatching {
                    sharedPreferences.getStringSet(
                        "SPU_IS_OUTGOING_CALL_STATE",
                        value as? MutableSet<String>
                    ) as? Boolean
                }.onSuccess { value = it }
                value
            }

            else -> {
                // A stored string is parsed as JSON. A parse failure removes the key so later
                // reads fall back to the default instead of failing again.
                try {
                    sharedPreferences.getString("SPU_IS_OUTGOING_CALL_STATE", null)?.let {
                        Gson().fromJson(it, Boolean::class.java)
                    }
                } catch (e: Exception) {
                    logError("Json parsing failed. Remove data for SPU_IS_OUTGOING_CALL_STATE.")
                    set("SPU_IS_OUTGOING_CALL_STATE", null)
                    value = null
                    null
                } catch (e: Throwable) {
                    null
                }.also {
                    // A null result from a missing key leaves value unchanged, so the initial
                    // default survives.
                    if (it != null) value = it
                }
                value
            }
        }!!
    }



    /**
     * Returns the last viewed main tab, or -1 when nothing usable is stored.
     */
    fun getLastMainTabType(): Int {
        var value: Int? = -1
        // valueType is fixed to Int, so only the Int branch runs.
        val valueType: Class<*> = Int::class.java
        return when {
            valueType == String::class.java -> {
                runCatching {
                    sharedPreferences.getString("SPU_K_SET_MAIN_TAB_LAST_VIEW_VER_4", value as? String) as? Int
                }.onSuccess { value = it }
                value
            }

            // getInt throws ClassCastException for a key stored under another type. runCatching
            // swallows it and value stays -1.
            valueType == Int::class.java -> {
                runCatching {
                    sharedPreferences.getInt(
                        "SPU_K_SET_MAIN_TAB_LAST_VIEW_VER_4",
                        if (value != null) value!! else -1
                    )
                }.onSuccess { value = it }
                value
            }

            valueType == Long::class.java -> {
                runCatching {
                    sharedPreferences.getLong(
                        "SPU_K_SET_MAIN_TAB_LAST_VIEW_VER_4",
                        value as? Long ?: -1L
                    ) as? Int
                }.onSuccess { value = it }
                value
            }

            valueType == Float::class.java -> {
                runCatching {
                    sharedPreferences.getFloat(
                        "SPU_K_SET_MAIN_TAB_LAST_VIEW_VER_4",
                        value as? Float ?: -1F
                    ) as? Int
                }.onSuccess { value = it }
                value
            }

            valueType == Boolean::class.java -> {
                runCatching {
                    sharedPreferences.getBoolean(
                        "SPU_K_SET_MAIN_TAB_LAST_VIEW_VER_4",
                        value as? Boolean ?: false
                    ) as? Int
                }.onSuccess { value = it }
                value
            }

            valueType == Set::class.java -> {
                runCatching {
                    sharedPreferences.getStringSet(
                        "SPU_K_SET_MAIN_TAB_LAST_VIEW_VER_4",
                        value as? MutableSet<String>
                    ) as? Int
                }.onSuccess { value = it }
                value
            }

            else -> {
                // On a JSON parse failure the key is cleared and value becomes null.
                // intOrDefault(-1) below then turns that null back into -1.
                try {
                    sharedPreferences.getString("SPU_K_SET_MAIN_TAB_LAST_VIEW_VER_4", null)?.let {
                        Gson().fromJson(it, Int::class.java)
                    }
                } catch (e: Exception) {
                    logError("Json parsing failed. Remove data for SPU_K_SET_MAIN_TAB_LAST_VIEW_VER_4.")
                    set("SPU_K_SET_MAIN_TAB_LAST_VIEW_VER_4", null)
                    value = null
                    null
                } catch (e: Throwable) {
                    null
                }.also {
                    if (it != null) value = it
                }
                value
            }
        }.intOrDefault(-1)
    }

    /**
     * Returns the stored version code, or -1 when the key is absent or holds another type.
     */
    fun getLastVersionCode(): Int {
        var value: Int? = -1
        // valueType is fixed to Int, so only the Int branch runs. In that branch value starts at
        // -1 and can only be replaced by a non-null Int, so the !! at the end cannot throw there.
        val valueType: Class<*> = Int::class.java
        return when {
            valueType == String::class.java -> {
                runCatching {
                    sharedPreferences.getString("SPU_K_LAST_VERSION_CODE", value as? String) as? Int
                }.onSuccess { value = it }
                value
            }

            // A type mismatch in getInt is swallowed by runCatching, leaving the -1 default.
            valueType == Int::class.java -> {
                runCatching {
                    sharedPreferences.getInt(
                        "SPU_K_LAST_VERSION_CODE",
                        if (value != null) value!! else -1
                    )
                }.onSuccess { value = it }
                value
            }

            valueType == Long::class.java -> {
                runCatching {
                    sharedPreferences.getLong(
                        "SPU_K_LAST_VERSION_CODE",
                        value as? Long ?: -1L
                    ) as? Int
                }.onSuccess { value = it }
                value
            }

            valueType == Float::class.java -> {
                runCatching {
                    sharedPreferences.getFloat(
                        "SPU_K_LAST_VERSION_CODE",
                        value as? Float ?: -1F
                    ) as? Int
                }.onSuccess { value = it }
                value
            }

            valueType == Boolean::class.java -> {
                runCatching {
                    sharedPreferences.getBoolean(
                        "SPU_K_LAST_VERSION_CODE",
                        value as? Boolean ?: false
                    ) as? Int
                }.onSuccess { value = it }
                value
            }

            valueType == Set::class.java -> {
                runCatching {
                    sharedPreferences.getStringSet(
                        "SPU_K_LAST_VERSION_CODE",
                        value as? MutableSet<String>
                    ) as? Int
                }.onSuccess { value = it }
                value
            }

            else -> {
                try {
                    sharedPreferences.getString("SPU_K_LAST_VERSION_CODE", null)?.let {
                        Gson().fromJson(it, Int::class.java)
                    }
                } catch (e: Exception) {
                    logError("Json parsing failed. Remove data for SPU_K_LAST_VERSION_CODE.")
                    set("SPU_K_LAST_VERSION_CODE", null)
                    // Clearing value here would make the trailing !! throw if this branch were
                    // taken.
                    value = null
                    null
                } catch (e: Throwable) {
                    null
                }.also {
                    if (it != null) value = it
                }
                value
            }
        }!!
    }

    /**
     * Unlike the readers above, this returns null rather than a default when the read throws. It
     * returns -1 when the key is simply absent.
     */
    fun getMainTabType(): Int? {
        // valueType is fixed to Int, so only the Int branch runs.
        val valueType: Class<*> = Int::class.java
        return when (valueType) {
            String::class.java -> {
                runCatching {
                    sharedPreferences.getString("SPU_K_SET_MAIN_TAB_OVER_VER_4", null) as? Int
                }.getOrNull()
            }

            // getInt throws ClassCastException if the key holds another type. getOrNull turns that
            // into a null result.
            Int::class.java -> {
                runCatching {
                    sharedPreferences.getInt("SPU_K_SET_MAIN_TAB_OVER_VER_4", -1)
                }.getOrNull()
            }

            Long::class.java -> {
                val res = runCatching {
                    sharedPreferences.getLong("SPU_K_SET_MAIN_TAB_OVER_VER_4", -1L)
                }.getOrNull()

                res as? Int
            }

            Float::class.java -> {
                val res = runCatching {
                    sharedPreferences.getFloat("SPU_K_SET_MAIN_TAB_OVER_VER_4", -1F)
                }.getOrNull()

                res as? Int
            }

            Boolean::class.java -> {
                val res = runCatching {
                    sharedPreferences.getBoolean("SPU_K_SET_MAIN_TAB_OVER_VER_4", false)
                }.getOrNull()

                res as? Int
            }

            Set::class.java -> {
                val res = runCatching {
                    sharedPreferences.getStringSet("SPU_K_SET_MAIN_TAB_OVER_VER_4", null)
                }.getOrNull()

                res as? Int
            }

            else -> {
                // A JSON parse failure clears the key and yields null. Any other Throwable is
                // rethrown as IllegalArgumentException rather than being swallowed.
                val res = try {
                    sharedPreferences.getString("SPU_K_SET_MAIN_TAB_OVER_VER_4", null)?.let {
                        Gson().fromJson(it, Int::class.java)
                    }
                } catch (e: Exception) {
                    logError("Json parsing failed. Remove data for SPU_K_SET_MAIN_TAB_OVER_VER_4.")
                    set("SPU_K_SET_MAIN_TAB_OVER_VER_4", null)
                    null
                } catch (e: Throwable) {
                    throw IllegalArgumentException()
                }

                res
            }
        }
    }

}
