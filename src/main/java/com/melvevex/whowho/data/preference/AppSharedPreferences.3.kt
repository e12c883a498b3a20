package com.melvevex.whowho.data.preference

import android.content.SharedPreferences
import com.google.gson.Gson
import com.melvevex.whowho.extension.reportError

/**
 * Typed getters over the injected SharedPreferences; each getter tests the requested class against
 * each stored kind in turn and reads the entry through the first matching accessor.
 */
class AppSharedPreferences(private val sharedPreferences: SharedPreferences) {
    // The server default is read first and serves as the fallback for the user's own setting.
    public fun getConfigUnknownAllBlock(): Int {
        val string = "SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK"
        val defaultInt: Int = 0
        var value2: Any? = defaultInt
        // Integer::class.javaObjectType is java.lang.Integer and never identical to String, so
        // this branch is never taken for this getter.
        val isString = Integer::class.javaObjectType === String::class.java
        if (isString) {
            val stringValue = (value2 as? String)
            value2 = runCatching {
                getSharedPreferences().getString(string, stringValue) as? Int
            }.getOrDefault(defaultInt)
        } else {
            // This identity holds for Int, so every read of the server default goes through
            // getInt; the later branches are never reached.
            val isInt = Integer::class.javaObjectType === Int::class.javaObjectType
            if (isInt) {
                value2 = runCatching {
                    // When the key is absent, getInt returns the fallback 0 from defaultInt; if
                    // the stored value has another type and getInt throws, runCatching also yields
                    // 0.
                    getSharedPreferences().getInt(
                        string,
                        (value2 as? Int) ?: -1
                    )
                }.getOrDefault(defaultInt)
            } else {
                val isLong = Integer::class.javaObjectType === Long::class.javaObjectType
                if (isLong) {
                    val longValue = (value2 as? Long) ?: -1.toLong()
                    value2 = runCatching {
                        getSharedPreferences().getLong(string, longValue) as? Int
                    }.getOrDefault(defaultInt)
                } else {
                    val isFloat = Integer::class.javaObjectType === Float::class.javaObjectType
                    if (isFloat) {
                        val floatValue = (value2 as? Float) ?: -1.toFloat()
                        value2 = runCatching {
                            getSharedPreferences().getFloat(string, floatValue) as? Int
                        }.getOrDefault(defaultInt)
                    } else {
                        val isBoolean = Integer::class.javaObjectType === Boolean::class.javaObjectType
                        if (isBoolean) {
                            val booleanValue = (value2 as? Boolean) ?: false
                            value2 = runCatching {
                                getSharedPreferences().getBoolean(
                                    string,
                                    booleanValue
                                ) as? Int
                            }.getOrDefault(defaultInt)
                        } else {
                            val isSet =
                                Integer::class.javaObjectType === MutableSet::class.java
                            if (isSet) {
                                val stringSetValue = (value2 as? MutableSet<String>)
                                value2 = runCatching {
                                    getSharedPreferences().getStringSet(
                                        string,
                                        stringSetValue
                                    ) as? Int
                                }.getOrDefault(defaultInt)
                            } else {
                                // Other types are stored as JSON; a broken entry is removed.
                                try {
                                    val json =
                                        getSharedPreferences().getString(
                                            string,
                                            null
                                        )
                                    if (json != null) {
                                        val parsed =
                                            Gson().fromJson(
                                                json,
                                                Int::class.javaObjectType
                                            )
                                        if (parsed != null) {
                                            value2 = parsed
                                        }
                                    }
                                } catch (e: Exception) {
                                    "Json parsing failed. Remove data for $string.".reportError()
                                    set(string, null)
                                    value2 = null
                                } catch (e: Throwable) {
                                }
                            }
                        }
                    }
                }
            }
        }
        // value3 holds the server default and becomes the fallback for the user key, so a stored
        // user value always overrides it. Example: server 1 and no user entry returns 1; server 1
        // and user 0 returns 0.
        val value3 = value2
        val string2 = "SPU_K_UNKNOWN_ALL_BLOCK"
        val isString2 = Integer::class.javaObjectType === String::class.java
        if (isString2) {
            val stringValue2 = (value3 as? String)
            value2 = runCatching {
                getSharedPreferences().getString(string2, stringValue2) as? Int
            }.getOrDefault(value3)
        } else {
            // As above, only the Int branch runs, so the user key is read with getInt.
            val isInt2 = Integer::class.javaObjectType === Int::class.javaObjectType
            if (isInt2) {
                value2 = runCatching {
                    // value3 is always an Int here, so the -1 fallback is never used; a missing
                    // key returns the server default.
                    getSharedPreferences().getInt(
                        string2,
                        (value3 as? Int) ?: -1
                    )
                }.getOrDefault(value3)
            } else {
                val isLong2 = Integer::class.javaObjectType === Long::class.javaObjectType
                if (isLong2) {
                    val longValue2 = (value3 as? Long) ?: -1.toLong()
                    value2 = runCatching {
                        getSharedPreferences().getLong(string2, longValue2) as? Int
                    }.getOrDefault(value3)
                } else {
                    val isFloat2 = Integer::class.javaObjectType === Float::class.javaObjectType
                    if (isFloat2) {
                        val floatValue2 = (value3 as? Float) ?: -1.toFloat()
                        value2 = runCatching {
                            getSharedPreferences().getFloat(string2, floatValue2) as? Int
                        }.getOrDefault(value3)
                    } else {
                        val isBoolean2 = Integer::class.javaObjectType === Boolean::class.javaObjectType
                        if (isBoolean2) {
                            val booleanValue2 = (value3 as? Boolean) ?: false
                            value2 = runCatching {
                                getSharedPreferences().getBoolean(
                                    string2,
                                    booleanValue2
                                ) as? Int
                            }.getOrDefault(value3)
                        } else {
                            val isSet2 =
                                Integer::class.javaObjectType === MutableSet::class.java
                            if (isSet2) {
                                val stringSetValue2 = (value3 as? MutableSet<String>)
                                value2 = runCatching {
                                    getSharedPreferences().getStringSet(
                                        string2,
                                        stringSetValue2
                                    ) as? Int
                                }.getOrDefault(value3)
                            } else {
                                // Other types are stored as JSON; a broken entry is removed.
                                var parsedValue: Any? = null
                                try {
                                    val json =
                                        getSharedPreferences().getString(
                                            string2,
                                            null
                                        )
                                    parsedValue = if (json != null) {
                                        Gson().fromJson(
                                            json,
                                            Int::class.javaObjectType
                                        ) ?: value3
                                    } else {
                                        value3
                                    }
                                } catch (e: Exception) {
                                    "Json parsing failed. Remove data for $string2.".reportError()
                                    set(string2, null)
                                } catch (e: Throwable) {
                                    // Only reached for non-Exception throwables; a null fallback
                                    // turns them into IllegalArgumentException.
                                    parsedValue = value3 ?: throw IllegalArgumentException()
                                }
                                value2 = parsedValue
                            }
                        }
                    }
                }
            }
        }
        // The unchecked cast is the final conversion; the Int branch always leaves an Int in
        // value2, so it does not fail on these paths.
        val value4 = value2 as Int
        return value4
    }

    /**
     * Returns true when no entry has been stored.
     */
    public fun getCouponAlarmOnOffSaveWhetherOrNot(): Boolean {
        val string = "SPU_K_COUPON_ALARM_ON_OFF_SAVE"
        val defaultBoolean = true
        var value2: Any? = defaultBoolean
        // Boolean::class.javaObjectType is java.lang.Boolean, so every type test before the
        // Boolean branch is false.
        val isString = Boolean::class.javaObjectType === String::class.java
        if (isString) {
            val stringValue = (value2 as? String)
            value2 = runCatching {
                getSharedPreferences().getString(string, stringValue) as? Boolean
            }.getOrDefault(value2)
        } else {
            val isInt = Boolean::class.javaObjectType === Int::class.javaObjectType
            if (isInt) {
                val intValue = (value2 as? Int) ?: -1
                value2 = runCatching {
                    getSharedPreferences().getInt(
                        string,
                        intValue
                    ) as? Boolean
                }.getOrDefault(value2)
            } else {
                val isLong = Boolean::class.javaObjectType === Long::class.javaObjectType
                if (isLong) {
                    val longValue = (value2 as? Long) ?: -1.toLong()
                    value2 = runCatching {
                        getSharedPreferences().getLong(string, longValue) as? Boolean
                    }.getOrDefault(value2)
                } else {
                    val isFloat = Boolean::class.javaObjectType === Float::class.javaObjectType
                    if (isFloat) {
                        val floatValue = (value2 as? Float) ?: -1.toFloat()
                        value2 = runCatching {
                            getSharedPreferences().getFloat(string, floatValue) as? Boolean
                        }.getOrDefault(value2)
                    } else {
                        // Always true, so the value is read with getBoolean and the set and JSON
                        // branches are never reached.
                        val isBoolean = Boolean::class.javaObjectType === Boolean::class.javaObjectType
                        if (isBoolean) {
                            val booleanValue = (value2 as? Boolean) ?: false
                            // If the key holds a non-boolean value, getBoolean throws and the
                            // default true is kept through getOrDefault.
                            value2 = runCatching {
                                getSharedPreferences().getBoolean(
                                    string,
                                    booleanValue
                                )
                            }.getOrDefault(value2)
                        } else {
                            val isSet =
                                Boolean::class.javaObjectType === MutableSet::class.java
                            if (isSet) {
                                val stringSetValue = (value2 as? MutableSet<String>)
                                value2 = runCatching {
                                    getSharedPreferences().getStringSet(
                                        string,
                                        stringSetValue
                                    ) as? Boolean
                                }.getOrDefault(value2)
                            } else {
                                // Other types are stored as JSON; a broken entry is removed.
                                try {
                                    val json =
                                        getSharedPreferences().getString(
                                            string,
                                            null
                                        )
                                    if (json != null) {
                                        val parsed =
                                            Gson().fromJson(
                                                json,
                                                Boolean::class.javaObjectType
                                            )
                                        if (parsed != null) {
                                            value2 = parsed
                                        }
                                    }
                                } catch (e: Exception) {
                                    "Json parsing failed. Remove data for $string.".reportError()
                                    set(string, null)
                                    value2 = null
                                } catch (e: Throwable) {
                                }
                            }
                        }
                    }
                }
            }
        }
        // value2 is always a Boolean after the getBoolean branch, so this cast does not fail.
        val value5 = value2 as Boolean
        return value5
    }
}
