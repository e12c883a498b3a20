/*
 * Reads and writes one private preferences file that serves as the app's typed settings store,
 * with every value addressed by its key string. All writes go through the synchronized set
 * operator. It picks the typed putter from the runtime type of the value, stores a Set of strings
 * as a string set, turns any other object into Gson JSON, and removes the key when given null.
 * Reads follow one pattern in several forms: the generic get functions, per-key getters, the
 * delegate and delegateString property delegates, and the flag, string and int helpers. Each wraps
 * the typed SharedPreferences call so that an absent key or an entry of another type yields a
 * default instead of an exception. Several getters layer a user key over a server-default key by
 * reading the default first and passing it as the fallback. The JSON branches of the typed readers
 * log a parse failure and remove the key, so the next read finds it absent.
 */
package com.melvevex.whowho.data.preference

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvevex.whowho.BuildConfig
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.common.ModeGroup
import com.melvevex.whowho.data.gson.RegExKeyword
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.extension.logMessage
import com.melvevex.whowho.extension.reportError
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import one.adconnection.sdk.internal.PopupPosition
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.intOrDefault
import one.adconnection.sdk.internal.stringOrDefault
import one.adconnection.sdk.internal.stringOrEmpty

@Keep
class AppSharedPreferences(
    context: Context,
    preferenceFileName: String,
) {
    companion object {
        /**
         * A file name that callers can pass as preferenceFileName. Nothing in this class reads it.
         * An instance opened under any other name holds a separate set of keys.
         */
        const val DATA_FILE_NAME = "com.melvevex.whowho2"
    }

    // Public because callers read the file directly; the JVM getter is renamed so that it does not
    // clash with getSharedPreferences() below, which Java callers and the inline readers use.
    @get:JvmName("sharedPreferences")
    val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE)
    /**
     * Taken from the context passed in, not from the application context. Only the two navigation
     * popup getters use it, to size their default position from the current window or display.
     */
    private val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * The preferences file this instance reads and writes; the public inline readers go through
     * this accessor.
     */
    fun getSharedPreferences(): SharedPreferences = sharedPreferences

    /**
     * Typed Boolean read for the flags whose default is fixed by the caller.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = get(key, defaultValue) ?: defaultValue

    /**
     * Property delegate over one key: reads through [get] (falling back to [defaultValue]) and
     * writes through [set], so a delegated property behaves like the explicit getters here.
     */
    private inline fun <reified T : Any> delegate(key: String, defaultValue: T) =
        object : ReadWriteProperty<Any?, T> {
            // Runs on every property read, so a delegated property reflects whatever the file
            // holds now, including values written through set from elsewhere in this class.
            // Nothing is cached in the delegate object.
            override fun getValue(thisRef: Any?, property: KProperty<*>): T =
                get(key, defaultValue) ?: defaultValue

            // Going through set means the stored form follows the runtime type of value. String,
            // Int, Long, Float and Boolean use their typed putters, and other objects are written
            // as Gson JSON text.
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                set(key, value)
            }
        }

    /**
     * Property delegate for a value kept as a JSON string, generic types included (the type token
     * keeps the element type of a list); a missing or unreadable value gives [defaultValue].
     */
    private inline fun <reified T> delegateString(key: String, defaultValue: T?) =
        object : ReadWriteProperty<Any?, T?> {
            // runCatching covers a key that holds a non-string entry, where getString throws, and
            // malformed JSON. Both give defaultValue. Unlike the get functions, this reader leaves
            // a broken entry in the file instead of removing it.
            override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
                runCatching {
                    getSharedPreferences().getString(key, null)?.let {
                        // The anonymous TypeToken subclass captures the reified T together with
                        // its type arguments. Because of that, a List of some element type is
                        // parsed into elements of that type rather than into Gson's generic maps.
                        Gson().fromJson<T>(it, object : TypeToken<T>() {}.type)
                    }
                }.getOrNull() ?: defaultValue

            // Assigning null removes the key through set, so the next read returns defaultValue.
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
                set(key, value)
            }
        }

    private fun edit(e: SharedPreferences.Editor.() -> Unit) {
        sharedPreferences.edit().apply { e() }.apply()
    }

    /**
     * Serializes value with a fresh Gson instance and stores the JSON text with apply. Any
     * failure, whether in serialization or in the editor, is logged and rethrown as an
     * IllegalArgumentException. That exception propagates out of set to whoever called it.
     */
    private inline fun <reified T : Any> putJsonString(key: String, value: T) {
        runCatching {
            sharedPreferences.edit().apply {
                putString(key, Gson().toJson(value))
            }.apply()
        }.onFailure {
            logError("[Exception]: ${it.message}")
            throw IllegalArgumentException()
        }
    }

    /**
     * String의 Set 만 저장하는 함수
     */
    private fun putStringSet(key: String, set: Set<*>) {
        // A set with any element that is not a String is dropped without writing or logging, and
        // the previous value stays in the file. An empty set passes this check and is stored as an
        // empty string set.
        if (set.count { it !is String } != 0) return
        sharedPreferences.edit().apply {
            putStringSet(key, set as? Set<String>)
        }.apply()
    }

    /**
     * Removes every key in this file, server defaults and user settings alike, so every reader
     * falls back to its own built-in default afterwards. The change is visible in memory
     * immediately and reaches disk asynchronously.
     */
    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Dispatches on clazz, or on T's class when clazz is null. For numbers and Boolean, the
     * reified T is the boxed java.lang class, which is why the checks compare against
     * javaObjectType. With no defaultValue, the typed reads substitute -1, -1L, -1f or false. So
     * get<Int>(key) on an absent key returns -1, not null, while get<String>(key) returns null.
     * When the key holds another type, the typed getter throws a ClassCastException, which is
     * caught and gives defaultValue.
     */
    inline fun <reified T : Any> get(key: String, defaultValue: T? = null, clazz: Class<T>? = null): T? {
        val valueClazz: Class<out Any> = clazz ?: T::class.java
        return when {
            valueClazz == String::class.java -> {
                kotlin.runCatching {
                    getSharedPreferences().getString(key, defaultValue as? String) as? T
                }.getOrElse {
                    defaultValue
                }
            }

            // Example: get<Int>("k", 5) returns 5 for an absent key and the stored Int otherwise.
            // If a Long was stored under "k", getInt throws and the catch returns 5 again.
            valueClazz == Int::class.javaObjectType -> {
                kotlin.runCatching {
                    getSharedPreferences().getInt(key, (defaultValue as? Int) ?: -1) as? T
                }.getOrElse {
                    defaultValue
                }
            }

            valueClazz == Long::class.javaObjectType -> {
                kotlin.runCatching {
                    getSharedPreferences().getLong(key, (defaultValue as? Long) ?: -1) as? T
                }.getOrElse {
                    defaultValue
                }
            }

            valueClazz == Float::class.javaObjectType -> {
                kotlin.runCatching {
                    getSharedPreferences().getFloat(key, (defaultValue as? Float) ?: -1f) as? T
                }.getOrElse {
                    defaultValue
                }
            }

            valueClazz == Boolean::class.javaObjectType -> {
                kotlin.runCatching {
                    getSharedPreferences().getBoolean(key, (defaultValue as? Boolean) ?: false) as? T
                }.getOrElse {
                    defaultValue
                }
            }
            // Matches when T is a Set, because T::class.java for Set<String> is the raw
            // java.util.Set. The default is passed only if it is itself a Set of strings;
            // otherwise an absent key gives null.
            valueClazz == Set::class.java -> {
                kotlin.runCatching {
                    getSharedPreferences().getStringSet(key, defaultValue as? Set<String>) as? T
                }.getOrElse {
                    defaultValue
                }
            }

            else -> { // 클래스 객체 Json 형태로 return
                // Every other type is read as JSON text and parsed by Gson into clazz, or into T.
                // An absent key gives defaultValue. A parse failure logs, removes the key through
                // set(key, null) and returns null rather than defaultValue. Only the call that
                // hits the broken entry sees null; later calls see an absent key.
                val typeOfObject = clazz ?: T::class.java
                try {
                    getSharedPreferences().getString(key, null)?.let {
                        Gson().fromJson(
                            it,
                            typeOfObject
                        )
                    } ?: defaultValue
                } catch (e: Exception) {
                    // json 파싱에러 발생시 데이터 지우기
                    logError("Json parsing failed. Remove data for $key.")
                    set(key, null)
                    null
                } catch (e: Throwable) {
                    // A Throwable that is not an Exception, such as an Error, gives defaultValue,
                    // or an IllegalArgumentException when no default was passed.
                    defaultValue ?: throw IllegalArgumentException()
                }
            }
        }
    }

    /**
     * 모드 키
     */
    fun getAppModeKey(): String =
        kotlin.runCatching {
            // An absent key and a non-string entry, which makes getString throw into getOrElse,
            // both end at the fixed fallback mode name below.
            getSharedPreferences().getString("SPU_APP_MODE_KEY", null)
        }.getOrElse {
            null
        } ?: "WHOWHO"

    /**
     * 모드 그룹 키 (기본값은 NORMAL_WHOWHO 의 인덱스)
     */
    fun getAppModeGroupKey(): String = kotlin.runCatching {
        // Returns the mode group as the decimal text of a ModeGroup ordinal. isMvnoMode compares
        // against that same text form, so this key has to hold ordinal strings rather than enum
        // names.
        getSharedPreferences().getString("SPU_APP_MODE_GROUP_KEY", null)
    }.getOrElse{
        null
    } ?: ModeGroup.NORMAL_WHOWHO.ordinal.toString()

    /**
     * An absent key and a non-string entry both read as the empty string, so callers cannot tell
     * them apart.
     */
    val asWardRule: String
        get() = get<String>("SPU_K_AS_WARD_RULE") ?: ""

    val callState: String
        get() {
            // This getter writes to the file. An absent or empty value is replaced by "IDLE" in
            // storage, so the first read after clearAll stores "IDLE" and later reads return it
            // from the file.
            var s = get<String>("SPU_CALL_STATE") ?: ""
            if (s.isEmpty()) {
                s = "IDLE"
                set("SPU_CALL_STATE", s)
            }
            return s
        }

    val callType: Int
        get() {
            // Reads the selected call type, 0 when absent, and normalizes it so that the result is
            // only ever 0 or 2. A stored 2 is kept only while Utils.getContentCount reports a
            // non-zero count for the application instance's content resolver; otherwise it drops
            // to 0.
            var value = get<Int>("SPU_K_SELECT_CALL_TYPE", 0)!!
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
            // Example: a stored 1 is rewritten to 0 and 0 is returned. A stored 2 with a count of
            // 0 becomes 0, the key is rewritten to 0, and later reads return 0 without checking
            // the count. A stored 0 is rewritten with 0 on every read.
            return value
        }

    // The server default is read first and serves as the fallback for the user's own setting.
    public fun getConfigUnknownAllBlock(): Int {
        // The type checks in this method resolve to the Int case, because
        // Integer::class.javaObjectType and Int::class.javaObjectType are both java.lang.Integer.
        // Each of the two phases is therefore a plain getInt call on its key.
        val string = "SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK"
        val defaultInt: Int = 0
        var value2: Any? = defaultInt
        val isString = Integer::class.javaObjectType === String::class.java
        if (isString) {
            val stringValue = (value2 as? String)
            value2 = runCatching {
                getSharedPreferences().getString(string, stringValue) as? Int
            }.getOrDefault(defaultInt)
        } else {
            val isInt = Integer::class.javaObjectType === Int::class.javaObjectType
            if (isInt) {
                // Phase one reads the server default, which is 0 when absent. A non-Int entry
                // makes getInt throw, and getOrDefault keeps 0.
                value2 = runCatching {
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
        // value3 freezes the server result so that it can serve as the fallback for the user key.
        // Example: the server key holds 1 and the user key is absent, giving 1. If the user key
        // holds 0, the result is 0 whatever the server says. If both are absent, the result is 0.
        val value3 = value2
        val string2 = "SPU_K_UNKNOWN_ALL_BLOCK"
        val isString2 = Integer::class.javaObjectType === String::class.java
        if (isString2) {
            val stringValue2 = (value3 as? String)
            value2 = runCatching {
                getSharedPreferences().getString(string2, stringValue2) as? Int
            }.getOrDefault(value3)
        } else {
            val isInt2 = Integer::class.javaObjectType === Int::class.javaObjectType
            if (isInt2) {
                // Phase two lets the user key win when present. A non-Int entry under it falls
                // back to the server value captured in value3.
                value2 = runCatching {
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
                                    parsedValue = value3 ?: throw IllegalArgumentException()
                                }
                                value2 = parsedValue
                            }
                        }
                    }
                }
            }
        }
        // Both getInt paths leave an Int in value2, so this cast holds for absent keys and for
        // entries of other types alike.
        return value2 as Int
    }

    /**
     * Reads the coupon alarm flag with a default of true. The type checks resolve to the Boolean
     * case, so this is getBoolean on the key with true as the default. A non-Boolean entry also
     * gives true through getOrDefault(value2).
     */
    public fun getCouponAlarmOnOffSaveWhetherOrNot(): Boolean {
        val string = "SPU_K_COUPON_ALARM_ON_OFF_SAVE"
        val defaultBoolean = true
        var value2: Any? = defaultBoolean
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
                        val isBoolean = Boolean::class.javaObjectType === Boolean::class.javaObjectType
                        if (isBoolean) {
                            // value2 still holds the default true at this point, so the fallback
                            // handed to getBoolean is true, not the false after the elvis.
                            val booleanValue = (value2 as? Boolean) ?: false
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
        return value2 as Boolean
    }

    /**
     * Boolean::class.java is the primitive boolean class, so among these primitive-class
     * comparisons the Boolean case is the one that matches: getBoolean with false as the default.
     * A failing read leaves value at false, so the !! at the end does not throw on that path.
     */
    fun getIsOutgoingCallState(): Boolean {
        var value: Boolean? = false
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
                    if (it != null) value = it
                }
                value
            }
        }!!
    }

    /**
     * Int::class.java is the primitive int class and matches the Int case: getInt with -1 when the
     * key is absent. A non-Int entry leaves value at -1, and the result then passes through
     * intOrDefault(-1).
     */
    fun getLastMainTabType(): Int {
        var value: Int? = -1
        val valueType: Class<*> = Int::class.java
        return when {
            valueType == String::class.java -> {
                runCatching {
                    sharedPreferences.getString("SPU_K_SET_MAIN_TAB_LAST_VIEW_VER_4", value as? String) as? Int
                }.onSuccess { value = it }
                value
            }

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
     * Follows the same Int case as getLastMainTabType under the version-code key. The result is -1
     * when the key is absent or holds another type, and it is returned through !! rather than
     * intOrDefault.
     */
    fun getLastVersionCode(): Int {
        var value: Int? = -1
        val valueType: Class<*> = Int::class.java
        return when {
            valueType == String::class.java -> {
                runCatching {
                    sharedPreferences.getString("SPU_K_LAST_VERSION_CODE", value as? String) as? Int
                }.onSuccess { value = it }
                value
            }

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
     * Unlike the two getters above, the Int case here returns getInt's result directly. It is -1
     * when the key is absent and null only when the read throws on a non-Int entry, which is why
     * the return type is nullable.
     */
    fun getMainTabType(): Int? {
        val valueType: Class<*> = Int::class.java
        return when (valueType) {
            String::class.java -> {
                runCatching {
                    sharedPreferences.getString("SPU_K_SET_MAIN_TAB_OVER_VER_4", null) as? Int
                }.getOrNull()
            }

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

    /** MainTab **/
    val mainTabTypeToText: String
        get() = when (get("SPU_K_SET_MAIN_TAB_OVER_VER_4", 0).intOrDefault()) {
            -1 -> {
                "홈"
            }

            // Maps the stored tab index to a fixed display label: -1 and 1 to 4 each have one.
            // Every other value, including the 0 read when the key is absent, takes the else
            // label. getMainTabType reads the same key with -1 as its default, so an absent key
            // maps to a different tab in the two readers.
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

    /**
     * 0L when the key is absent or holds another type. For example, a value written as an Int
     * makes getLong throw, and that also reads as 0L.
     */
    val mvnoClosedDayFromFds: Long
        get() = runCatching {
            sharedPreferences.getLong("SPU_MVNO_CLOSED_DAY_FROM_FDS", 0L)
        }.getOrDefault(0L)

    /**
     * 1 when calls from hidden (withheld) numbers are rejected: the block settings' switch for
     * private numbers writes it; unset means 0 (such calls ring).
     */
    val configBlockNumberBlock: Int
        get() = runCatching {
            sharedPreferences.getInt("SPU_K_CLIR_ALL_BLOCK", 0)
        }.getOrDefault(0)

    /**
     * A non-blank stored value is parsed as PopupPosition JSON. A blank or missing value yields a
     * default computed on every call from the current window size, and that default is not written
     * back. Only the read is wrapped, so a malformed JSON value makes Gson's exception reach the
     * caller.
     */
    val navigationPopupPositionLandscape: PopupPosition
        get() {
            val defaultPosition = runCatching {
                sharedPreferences.getString("SPU_NAVIGATION_POPUP_POSITION", "")
            }.getOrDefault("")
            val positionStr = defaultPosition.stringOrDefault("")
            return if (positionStr.isBlank()) {
                // default position X = window max width * 0.8
                // default position Y = window max height * 0.85
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Example: window bounds of 1080 by 2400 pixels give x = 864.0 and y = 2040.0.
                    val bounds = windowManager.currentWindowMetrics.bounds
                    PopupPosition((bounds.width() * 0.8).toFloat(), (bounds.height() * 0.85).toFloat())
                } else {
                    // currentWindowMetrics exists only from API 30, so older versions take the two
                    // dimensions from the display's real metrics instead.
                    val dm = DisplayMetrics()
                    windowManager.defaultDisplay.getRealMetrics(dm)
                    val width = dm.widthPixels
                    val height = dm.heightPixels
                    PopupPosition((width * 0.8).toFloat(), (height * 0.85).toFloat())
                }
            } else Gson().fromJson(positionStr, PopupPosition::class.java)
        }

    /**
     * Follows the same storage rules as the landscape getter, under its own key, but only the
     * height is measured. The default sits at the left edge: for example, a height of 2400 pixels
     * gives (0.0, 2040.0).
     */
    val navigationPopupPositionPortrait: PopupPosition
        get() {
            val defaultPosition = runCatching {
                sharedPreferences.getString("SPU_NAVIGATION_POPUP_POSITION_PORTRAIT", "")
            }.getOrDefault("")
            val positionStr = defaultPosition.stringOrDefault("")
            return if (positionStr.isBlank()) {
                val height: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val bounds = windowManager.currentWindowMetrics.bounds
                    bounds.height()
                } else {
                    val dm = DisplayMetrics()
                    windowManager.defaultDisplay.getRealMetrics(dm)
                    dm.heightPixels
                }

                // default position X = 0
                // default position Y = window max height * 0.85
                PopupPosition(0f, (height * 0.85).toFloat())
            } else Gson().fromJson(positionStr, PopupPosition::class.java)
        }

    /**
     * Assigning null removes the key through set, and the getter returns null while the key is
     * absent.
     */
    var newOutgoingCallPhoneNumber: String?
        set(value) {
            set(SPU_NEW_OUTGOING_CALL_PHONE_NUMBER, value)
        }
        get() {
            return get(SPU_NEW_OUTGOING_CALL_PHONE_NUMBER)
        }

    /**
     * Example: with both keys absent, the server default reads as true and becomes the result.
     * With the server key false and the user key absent, the result is false. With the user key
     * true, the result is true regardless of the server key.
     */
    var notiBlockCall: Boolean
        set(value) {
            set(SPU_K_NOTI_BLOCK_CALL, value)
        }
        get() {
            // The stored setting wins; the server default (true when unset) applies otherwise
            return get(SPU_K_NOTI_BLOCK_CALL, get(SPU_DEFAULT_SERVER_NOTI_BLOCK_CALL, true)) ?: false
        }

    /**
     * Accepts only a stored Boolean: a numeric entry makes getBoolean throw and reads as false.
     * getNotiDrawerWidget below reads the same key through flag, which also accepts 0/1 and text
     * forms.
     */
    var notiDrawerWidget: Boolean
        set(value) {
            set(SPU_K_NOTI_DRAWER_WIDGET, value)
        }
        get() { return get<Boolean>(SPU_K_NOTI_DRAWER_WIDGET) ?: false }

    /**
     * Whether the user has the ad-free subscription, as the purchase flow last stored it
     * (SPU_K_ADFREE_MODE); false when it was never stored or cannot be read.
     */
    fun isAdfree(): Boolean {
        return try {
            getSharedPreferences().getBoolean("SPU_K_ADFREE_MODE", false)
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Like isAdfree, this reader and the three below return false for an absent key or a
     * non-Boolean entry. The catch takes Throwable, so even an Error raised during the read
     * becomes false.
     */
    fun getOemEndTheme(): Boolean {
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
        return try {
            getSharedPreferences().getBoolean("SPU_POPUP_CALL_IS_REJECT", false)
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Key names shared by the popup time and position getters below. Each getter pairs its key
     * with an entry in Defaults, except the landscape y position, whose default is computed at
     * read time.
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
     * Fallbacks returned when the matching key from Keys is absent or cannot be read as an Int.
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
                String::class.java -> runCatching {
                    getSharedPreferences().getString(
                        keyString,
                        Defaults.CALL_THEME_TIME as? String,
                    ) as? Int
                }.getOrDefault(Defaults.CALL_THEME_TIME)
                // The when subject is Int::class.javaObjectType, so this branch performs the read.
                // It is getInt with CALL_THEME_TIME as the default, and the same default is
                // returned when a non-Int entry makes the read throw.
                Int::class.javaObjectType -> runCatching {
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
                    getSharedPreferences().getString(keyString, null)?.let { string ->
                        Gson().fromJson(string, Int::class.javaObjectType)
                    } ?: Defaults.CALL_THEME_TIME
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
    fun getPopupCallXLandscapePosition(): Int = (
        Keys.K_LANDSCAPE_X_POSITION.let { keyString ->
            when (Int::class.javaObjectType as Class<*>) {
                String::class.java -> runCatching {
                    getSharedPreferences().getString(
                        keyString,
                        Defaults.LANDSCAPE_X_POSITION as? String,
                    ) as? Int
                }.getOrDefault(Defaults.LANDSCAPE_X_POSITION)
                // Reads the landscape x position with LANDSCAPE_X_POSITION as the fallback, both
                // for an absent key and for an entry of another type.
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
                // Same rule for the x position key. Since X_POSITION is 0, a stored 0 and an
                // absent key read the same.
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
            // defaultPosition is dpToPx(100), computed from the application context on every call
            // before the read. The Int branch returns it for an absent key or a non-Int entry.
            when (Int::class.javaObjectType as Class<*>) {
                String::class.java -> runCatching {
                    getSharedPreferences().getString(
                        keyString,
                        (defaultPosition as Any?) as? String,
                    ) as? Int
                }.getOrDefault(defaultPosition)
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

    /**
     * Written by set as a Gson JSON array, because a List matches none of set's typed cases and
     * goes through putJsonString. An absent key, a non-string entry or malformed JSON all read as
     * an empty list, and a broken entry is left in the file.
     */
    var regExKeywordList: List<RegExKeyword>
        get() = runCatching {
            sharedPreferences.getString(SPU_K_REG_EX_KEYWORD_LIST, null)?.let {
                Gson().fromJson<List<RegExKeyword>>(it, object : TypeToken<List<RegExKeyword>>() {}.type)
            }
        }.getOrNull() ?: listOf()
        set(value) = set(SPU_K_REG_EX_KEYWORD_LIST, value)

    /**
     * Uses the same key as callType but reads it raw. A stored 1 comes back as 1 here, and nothing
     * is rewritten.
     */
    var selectedCallType: Int
        get() = get(SPU_K_SELECT_CALL_TYPE, 0)
        set(value) = set(SPU_K_SELECT_CALL_TYPE, value)

    /**
     * True when the key is absent or holds something other than a Boolean.
     */
    var showSms: Boolean
        get() = get(SPU_K_SHOW_SMS, true)
        set(value) = set(SPU_K_SHOW_SMS, value)

    /**
     * 값을 로드하는 함수
     * 명확하지 않은 타입 캐스팅 예외를 꼭 잡아줘야 한다.
     */
    @Suppress("UNCHECKED_CAST")
    private inline operator fun <reified T : Any> get(key: String, defaultValue: T): T {
        // Same dispatch as the public get, but defaultValue is non-null and is also returned when
        // a typed read throws. With a non-null default of the matching type, the -1 and false
        // substitutes are never used.
        val res: T? = when (T::class.java) {
            String::class.java -> runCatching {
                sharedPreferences.getString(key, defaultValue as? String) as? T
            }.getOrDefault(defaultValue)
            Int::class.javaObjectType -> runCatching {
                sharedPreferences.getInt(key, defaultValue as? Int ?: -1) as? T
            }.getOrDefault(defaultValue)
            Long::class.javaObjectType -> runCatching {
                sharedPreferences.getLong(key, defaultValue as? Long ?: -1L) as? T
            }.getOrDefault(defaultValue)
            Float::class.javaObjectType -> runCatching {
                sharedPreferences.getFloat(key, defaultValue as? Float ?: -1f) as? T
            }.getOrDefault(defaultValue)
            Boolean::class.javaObjectType -> runCatching {
                sharedPreferences.getBoolean(key, defaultValue as? Boolean ?: false) as? T
            }.getOrDefault(defaultValue)
            Set::class.java -> runCatching {
                sharedPreferences.getStringSet(key, defaultValue as? MutableSet<String>) as? T
            }.getOrDefault(defaultValue)
            else -> try {
                // On a parse failure the key is logged and removed, and res stays null, so the !!
                // on the return throws for that call. The key is gone afterwards, so the next read
                // returns defaultValue.
                sharedPreferences.getString(key, null)?.let {
                    Gson().fromJson(it, T::class.java)
                } as? T ?: defaultValue
            } catch (e: Exception) {
                logMessage("Json parsing failed. Remove data for $key.")
                set(key, null)
                null
            } finally {
                null
            }
        }
        return res!!
    }

    /**
     * Reads the showed level for an incoming end call. When no level is stored (9999), the level
     * is derived from the close-in-contact and exec-not-in-contact flags.
     */
    val showedLevelForIncomingEndCall: Int
        get() {
            var default: Any? = 9999
            var result: Any? = null

            // The subject is the boxed Integer class, so the read is getInt with 9999 as the
            // default. A non-Int entry also yields 9999 through the catch.
            result = when (Int::class.javaObjectType) {
                String::class.java -> try {
                    sharedPreferences.getString("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", default as? String) as? Int
                } catch (e: Throwable) {
                    default
                }
                Int::class.javaObjectType -> try {
                    sharedPreferences.getInt("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", if (default != null) default as Int else -1)
                } catch (e: Throwable) {
                    default
                }
                Long::class.javaObjectType -> try {
                    sharedPreferences.getLong("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", default as? Long ?: -1L) as? Int
                } catch (e: Throwable) {
                    default
                }
                Float::class.javaObjectType -> try {
                    sharedPreferences.getFloat("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", default as? Float ?: -1F) as? Int
                } catch (e: Throwable) {
                    default
                }
                Boolean::class.javaObjectType -> try {
                    sharedPreferences.getBoolean("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", default as? Boolean ?: false) as? Int
                } catch (e: Throwable) {
                    default
                }
                Set::class.java -> try {
                    sharedPreferences.getStringSet("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", default as? Set<String>) as? Int
                } catch (e: Throwable) {
                    default
                }
                else -> try {
                    val jsonStr = sharedPreferences.getString("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", null)
                    if (jsonStr != null) {
                        Gson().fromJson(jsonStr, Int::class.javaObjectType)?.let { default = it }
                    }
                    default
                } catch (e: Exception) {
                    logError("Json parsing failed. Remove data for SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL.")
                    set("SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL", null)
                    null
                } catch (e: Throwable) {
                    default
                }
            }

            val result_level = (result as Number).toInt()
            // A stored 9999 is handled exactly like an absent key, so writing 9999 switches the
            // reader back to deriving the level.
            if (result_level == 9999) {
                var wowwho_close_in_contact: Any? = false
                // Close-in-contact flag, step one: read the server default through getBoolean. It
                // is false when absent or when the entry is not a Boolean.
                wowwho_close_in_contact = when (Boolean::class.javaObjectType) {
                    String::class.java -> try {
                        sharedPreferences.getString("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? String) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Int::class.javaObjectType -> try {
                        sharedPreferences.getInt("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Int ?: -1) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Long::class.javaObjectType -> try {
                        sharedPreferences.getLong("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Long ?: -1L) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Float::class.javaObjectType -> try {
                        sharedPreferences.getFloat("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Float ?: -1F) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Boolean::class.javaObjectType -> try {
                        sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", false)
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Set::class.java -> try {
                        sharedPreferences.getStringSet("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Set<String>) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    else -> try {
                        val jsonStr =
                            sharedPreferences.getString("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", null)
                        if (jsonStr != null) {
                            Gson().fromJson(jsonStr, Boolean::class.javaObjectType)
                                ?: wowwho_close_in_contact
                        } else {
                            wowwho_close_in_contact
                        }
                    } catch (e: Exception) {
                        logError("Json parsing failed. Remove data for SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT.")
                        set("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", null)
                        null
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                }
                // Step two: the user key wins when present. When it is absent, the server value
                // just read becomes the result.
                wowwho_close_in_contact = when (Boolean::class.javaObjectType) {
                    String::class.java -> try {
                        sharedPreferences.getString("SPU_K_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? String) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Int::class.javaObjectType -> try {
                        sharedPreferences.getInt("SPU_K_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Int ?: -1) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Long::class.javaObjectType -> try {
                        sharedPreferences.getLong("SPU_K_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Long ?: -1L) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Float::class.javaObjectType -> try {
                        sharedPreferences.getFloat("SPU_K_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Float ?: -1F) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Boolean::class.javaObjectType -> try {
                        sharedPreferences.getBoolean("SPU_K_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Boolean ?: false)
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    Set::class.java -> try {
                        sharedPreferences.getStringSet("SPU_K_WHOWHO_CLOSE_IN_CONTACT", wowwho_close_in_contact as? Set<String>) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_close_in_contact
                    }
                    else -> try {
                        val jsonStr = sharedPreferences.getString("SPU_K_WHOWHO_CLOSE_IN_CONTACT", null)
                        if (jsonStr != null) {
                            Gson().fromJson(jsonStr, Boolean::class.javaObjectType) ?: wowwho_close_in_contact
                        } else {
                            wowwho_close_in_contact
                        }
                    } catch (e: Exception) {
                        logError("Json parsing failed. Remove data for SPU_K_WHOWHO_CLOSE_IN_CONTACT.")
                        set("SPU_K_WHOWHO_CLOSE_IN_CONTACT", null)
                        null
                    } catch (e: Throwable) {
                        wowwho_close_in_contact ?: throw IllegalArgumentException()
                    }
                } as Boolean

                // The exec-not-in-contact flag takes the same two steps, but its server-default
                // read starts from true.
                var wowwho_exec_notin_contact: Any? = true
                wowwho_exec_notin_contact = when (Boolean::class.javaObjectType) {
                    String::class.java -> try {
                        sharedPreferences.getString("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? String) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Int::class.javaObjectType -> try {
                        sharedPreferences.getInt("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Int ?: -1) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Long::class.javaObjectType -> try {
                        sharedPreferences.getLong("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Long ?: -1L) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Float::class.javaObjectType -> try {
                        sharedPreferences.getFloat("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Float ?: -1F) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Boolean::class.javaObjectType -> try {
                        sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", true)
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Set::class.java -> try {
                        sharedPreferences.getStringSet("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Set<String>) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    else -> try {
                        val jsonStr =
                            sharedPreferences.getString("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", null)
                        if (jsonStr != null) {
                            Gson().fromJson(jsonStr, Boolean::class.javaObjectType)
                                ?: wowwho_exec_notin_contact
                        } else {
                            wowwho_exec_notin_contact
                        }
                    } catch (e: Exception) {
                        logError("Json parsing failed. Remove data for SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT.")
                        set("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", null)
                        null
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                }
                wowwho_exec_notin_contact = when (Boolean::class.javaObjectType) {
                    String::class.java -> try {
                        sharedPreferences.getString("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? String) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Int::class.javaObjectType -> try {
                        sharedPreferences.getInt("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Int ?: -1) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Long::class.javaObjectType -> try {
                        sharedPreferences.getLong("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Long ?: -1L) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Float::class.javaObjectType -> try {
                        sharedPreferences.getFloat("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Float ?: -1F) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Boolean::class.javaObjectType -> try {
                        sharedPreferences.getBoolean("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Boolean ?: false)
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    Set::class.java -> try {
                        sharedPreferences.getStringSet("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", wowwho_exec_notin_contact as? Set<String>) as? Boolean
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact
                    }
                    else -> try {
                        val jsonStr = sharedPreferences.getString("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", null)
                        if (jsonStr != null) {
                            Gson().fromJson(jsonStr, Boolean::class.javaObjectType) ?: wowwho_exec_notin_contact
                        } else {
                            wowwho_exec_notin_contact
                        }
                    } catch (e: Exception) {
                        logError("Json parsing failed. Remove data for SPU_K_WHOWHO_EXEC_NOTIN_CONTACT.")
                        set("SPU_K_WHOWHO_EXEC_NOTIN_CONTACT", null)
                        null
                    } catch (e: Throwable) {
                        wowwho_exec_notin_contact ?: throw IllegalArgumentException()
                    }
                } as Boolean

                // Both flags off -> 3, only close-in-contact -> 2, only exec-not-in-contact -> 1, both on -> 0
                val result_level = if (!wowwho_close_in_contact && !wowwho_exec_notin_contact) {
                    3
                } else if (wowwho_close_in_contact && !wowwho_exec_notin_contact) {
                    2
                } else if (!wowwho_close_in_contact && wowwho_exec_notin_contact) {
                    // Example: with no flag keys stored, close-in-contact reads false and
                    // exec-not-in-contact reads true, which selects this branch and gives level 1.
                    // The derived level is never written back, so every read recomputes it.
                    1
                } else {
                    0
                }
                return result_level
            } else {
                return result_level
            }
        }

    /**
     * The Int branch applies: getInt with 0 as the default, and 0 again when a non-Int entry makes
     * the read throw.
     */
    fun getShowedLevelForSnsSmishing(): Int {
        val defaultValue = 0
        val result = when (Int::class.javaObjectType as Class<*>) {
            String::class.java -> {
                runCatching { getSharedPreferences().getString("SPU_SHOWED_LEVEL_FOR_SNS_SMISHING", defaultValue as? String) as? Int}.getOrNull() ?: defaultValue
            }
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
     * Takes the Boolean branch with true as the default, so an absent key or a non-Boolean entry
     * reads as enabled.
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
            Boolean::class.javaObjectType -> {
                runCatching { getSharedPreferences().getBoolean("SPU_SMISHING_SMS_MMS_NOTI", defaultValue ?: false) as? Boolean }.getOrNull() ?: defaultValue
            }
            Set::class.java -> {
                runCatching { getSharedPreferences().getStringSet("SPU_SMISHING_SMS_MMS_NOTI", defaultValue as? Set<String>) as? Boolean }.getOrNull() ?: defaultValue
            }
            else -> {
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
     * Same rule as getSmishingMessageAlert, under the notification key: true unless a Boolean
     * false is stored.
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
            Boolean::class.javaObjectType -> {
                runCatching { getSharedPreferences().getBoolean("SPU_SMISHING_NOTIFICATION", defaultValue ?: false) as? Boolean }.getOrNull() ?: defaultValue
            }
            Set::class.java -> {
                runCatching { getSharedPreferences().getStringSet("SPU_SMISHING_NOTIFICATION", defaultValue as? Set<String>) as? Boolean }.getOrNull() ?: defaultValue
            }
            else -> {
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
     * The String branch applies: getString with "NONE" as the default, and "NONE" again when the
     * key holds another type. If anything escapes the inner reads, the outer catch rewrites the
     * key to "NONE" and returns it.
     */
    fun getSubscriptionState(): String {
        return try {
            val defaultValue = "NONE"
            when (String::class.java as Class<*>) {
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

    /**
     * The Boolean branch applies, so the result is the stored Boolean. It is false when the key is
     * absent or holds another type, because a failed read leaves funcResponse at false.
     */
    val termsServiceAgree: Boolean
        get() {
            val defVal: Any? = false
            var funcResponse: Any? = defVal
            val type: Class<*> = Boolean::class.javaObjectType

            if (type == String::class.java) {
                runCatching {
                    sharedPreferences.getString(
                        "SPU_K_TERM_SERVICE_AGREE",
                        defVal as? String
                    ) as? Boolean
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Int::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getInt(
                        "SPU_K_TERM_SERVICE_AGREE",
                        (defVal as? Int)?.toInt() ?: -1
                    ) as? Boolean
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Long::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getLong(
                        "SPU_K_TERM_SERVICE_AGREE",
                        (defVal as? Long)?.toLong() ?: -1L
                    ) as? Boolean
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Float::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getFloat(
                        "SPU_K_TERM_SERVICE_AGREE",
                        (defVal as? Float)?.toFloat() ?: -1f
                    ) as? Boolean
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Boolean::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getBoolean(
                        "SPU_K_TERM_SERVICE_AGREE",
                        false
                    )
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Set::class.java) {
                runCatching {
                    sharedPreferences.getStringSet(
                        "SPU_K_TERM_SERVICE_AGREE",
                        defVal as? Set<String>
                    ) as? Boolean
                }.onSuccess {
                    funcResponse = it
                }
            } else {
                try {
                    val serializedValue = sharedPreferences.getString("SPU_K_TERM_SERVICE_AGREE", null)
                    if (serializedValue != null) {
                        val parsed = Gson().fromJson(serializedValue, Boolean::class.javaObjectType)
                        if (parsed != null) {
                            funcResponse = parsed
                        }
                    }
                } catch (e: Exception) {
                    // Remove corrupted preference
                    "Json parsing failed. Remove data for SPU_K_TERM_SERVICE_AGREE.".logError()
                    set("SPU_K_TERM_SERVICE_AGREE", null)
                    funcResponse = null
                } catch (errorRes: Throwable) {
                }
            }
            return funcResponse!! as Boolean
        }

    /**
     * This switch and the two test ad switches below take the String branch. Each returns the
     * stored text, or "OFF" when its key is absent or holds a non-string.
     */
    val testPopupCallBannerAds: String
        get() {
            val defVal: Any? = "OFF"
            var funcResponse: Any? = defVal
            val type: Class<*> = String::class.java

            if (type == String::class.java) {
                runCatching {
                    sharedPreferences.getString(
                        "TEST_POPUP_CALL_BANNER_ADS",
                        defVal as? String
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Int::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getInt(
                        "TEST_POPUP_CALL_BANNER_ADS",
                        (defVal as? Int)?.toInt() ?: -1
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Long::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getLong(
                        "TEST_POPUP_CALL_BANNER_ADS",
                        (defVal as? Long)?.toLong() ?: -1L
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Float::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getFloat(
                        "TEST_POPUP_CALL_BANNER_ADS",
                        (defVal as? Float)?.toFloat() ?: -1f
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Boolean::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getBoolean(
                        "TEST_POPUP_CALL_BANNER_ADS",
                        (defVal as? Boolean) ?: false
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Set::class.java) {
                runCatching {
                    sharedPreferences.getStringSet(
                        "TEST_POPUP_CALL_BANNER_ADS",
                        defVal as? Set<String>
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else {
                try {
                    val serializedValue = sharedPreferences.getString("TEST_POPUP_CALL_BANNER_ADS", null)
                    funcResponse = if (serializedValue != null) {
                        Gson().fromJson(serializedValue, String::class.java) ?: defVal
                    } else {
                        defVal
                    }
                } catch (e: Exception) {
                    // Remove corrupted preference
                    "Json parsing failed. Remove data for TEST_POPUP_CALL_BANNER_ADS.".logError()
                    set("TEST_POPUP_CALL_BANNER_ADS", null)
                    funcResponse = null
                } catch (errorRes: Throwable) {
                    funcResponse = defVal
                }
            }
            return funcResponse!! as String
        }

    val testPopupCallFloatingAds: String
        get() {
            val defVal: Any? = "OFF"
            var funcResponse: Any? = defVal
            val type: Class<*> = String::class.java

            if (type == String::class.java) {
                runCatching {
                    sharedPreferences.getString(
                        "TEST_POPUP_CALL_FLOATING_ADS",
                        defVal as? String
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Int::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getInt(
                        "TEST_POPUP_CALL_FLOATING_ADS",
                        (defVal as? Int)?.toInt() ?: -1
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Long::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getLong(
                        "TEST_POPUP_CALL_FLOATING_ADS",
                        (defVal as? Long)?.toLong() ?: -1L
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Float::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getFloat(
                        "TEST_POPUP_CALL_FLOATING_ADS",
                        (defVal as? Float)?.toFloat() ?: -1f
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Boolean::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getBoolean(
                        "TEST_POPUP_CALL_FLOATING_ADS",
                        (defVal as? Boolean) ?: false
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Set::class.java) {
                runCatching {
                    sharedPreferences.getStringSet(
                        "TEST_POPUP_CALL_FLOATING_ADS",
                        defVal as? Set<String>
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else {
                try {
                    val serializedValue = sharedPreferences.getString("TEST_POPUP_CALL_FLOATING_ADS", null)
                    funcResponse = if (serializedValue != null) {
                        Gson().fromJson(serializedValue, String::class.java) ?: defVal
                    } else {
                        defVal
                    }
                } catch (e: Exception) {
                    // Remove corrupted preference
                    "Json parsing failed. Remove data for TEST_POPUP_CALL_FLOATING_ADS.".logError()
                    set("TEST_POPUP_CALL_FLOATING_ADS", null)
                    funcResponse = null
                } catch (errorRes: Throwable) {
                    funcResponse = defVal
                }
            }
            return funcResponse!! as String
        }

    val testPopupCallNewsAds: String
        get() {
            val defVal: Any? = "OFF"
            var funcResponse: Any? = defVal
            val type: Class<*> = String::class.java

            if (type == String::class.java) {
                runCatching {
                    sharedPreferences.getString(
                        "TEST_POPUP_CALL_NEWS_ADS",
                        defVal as? String
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Int::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getInt(
                        "TEST_POPUP_CALL_NEWS_ADS",
                        (defVal as? Int)?.toInt() ?: -1
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Long::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getLong(
                        "TEST_POPUP_CALL_NEWS_ADS",
                        (defVal as? Long)?.toLong() ?: -1L
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Float::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getFloat(
                        "TEST_POPUP_CALL_NEWS_ADS",
                        (defVal as? Float)?.toFloat() ?: -1f
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Boolean::class.javaObjectType) {
                runCatching {
                    sharedPreferences.getBoolean(
                        "TEST_POPUP_CALL_NEWS_ADS",
                        (defVal as? Boolean) ?: false
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else if (type == Set::class.java) {
                runCatching {
                    sharedPreferences.getStringSet(
                        "TEST_POPUP_CALL_NEWS_ADS",
                        defVal as? Set<String>
                    ) as? String
                }.onSuccess {
                    funcResponse = it
                }
            } else {
                try {
                    val serializedValue = sharedPreferences.getString("TEST_POPUP_CALL_NEWS_ADS", null)
                    funcResponse = if (serializedValue != null) {
                        Gson().fromJson(serializedValue, String::class.java) ?: defVal
                    } else {
                        defVal
                    }
                } catch (e: Exception) {
                    // Remove corrupted preference
                    "Json parsing failed. Remove data for TEST_POPUP_CALL_NEWS_ADS.".logError()
                    set("TEST_POPUP_CALL_NEWS_ADS", null)
                    funcResponse = null
                } catch (errorRes: Throwable) {
                    funcResponse = defVal
                }
            }
            return funcResponse!! as String
        }

        /**
         * The delegated properties from here on read and write keys named by DefaultPreferences
         * through delegate. Every read goes to the file, and the type of the default picks the
         * typed getter and putter.
         */
        var adManagerIsInitInitialized by delegate(DefaultPreferences.SPU_ADSDK_MANAGER_IS_INIT_INITIALIZED_KEY, defaultValue = false)

    fun isFollowerMode() = true

        /**
         * Defaults to ModeType.NORMAL. The value goes through get and set like any other, so a
         * type that matches none of the String, number, Boolean or Set cases is kept as Gson JSON
         * text.
         */
        var currentMode by delegate(DefaultPreferences.SPU_APP_MODE_KEY, ModeType.NORMAL)

    /**
     * These three properties re-read currentMode from the file on every access and ask the value
     * which mode it is.
     */
    val isWhoWhoMode get() = currentMode.isWhoWhoMode()

    val isFollowMeMode get() = currentMode.isFollowMeMode()

    val isWhykeyMode get() = currentMode.isWhykeyMode()

    /**
     * Holds the mode group as ordinal text, the same text form that getAppModeGroupKey returns and
     * isMvnoMode compares against.
     */
    var modeGroup: String by delegate(DefaultPreferences.SPU_APP_MODE_GROUP_KEY, defaultValue = ModeGroup.NORMAL_WHOWHO.ordinal.toString())

    /**
     * True when the stored group text equals the ordinal text of any of the six ModeGroup entries
     * listed. An absent key reads as the default group's ordinal, which is not among the six, so
     * it gives false.
     */
    fun isMvnoMode() : Boolean {
        val currentModeGroup = get("SPU_APP_MODE_GROUP_KEY", ModeGroup.NORMAL_WHOWHO.ordinal.toString()).stringOrEmpty()
        return currentModeGroup == ModeGroup.NEW_MVNO.ordinal.toString() ||
                currentModeGroup == ModeGroup.OLD_MVNO.ordinal.toString() ||
                currentModeGroup == ModeGroup.GOVERNMENT.ordinal.toString() ||
                currentModeGroup == ModeGroup.FILIAL_PAY.ordinal.toString()  ||
                currentModeGroup == ModeGroup.FILIAL_DEVICE.ordinal.toString()  ||
                currentModeGroup == ModeGroup.AD_FREE.ordinal.toString()
    }

    var isTerm by delegate(DefaultPreferences.SPU_IS_TERM, defaultValue = false)

    var isStartIntro by delegate(DefaultPreferences.SPU_IS_START_INTRO, defaultValue = false)

    var isFirstPhoneSetup by delegate(DefaultPreferences.SPU_IS_FIRST_PHONE_SETUP, defaultValue = false)

    var isFirstPhoneSetupDuringBackground by delegate(DefaultPreferences.SPU_IS_FIRST_PHONE_SETUP_DURING_BACKGROUND, defaultValue = false)

    /**
     * Defaults to true, so an absent key reads as already confirmed.
     */
    var isConfirmRoleCallScreening by delegate(DefaultPreferences.SPU_IS_CONFIRM_ROLE_CALL_SCREENING, defaultValue = true)

    var isPopupRegisterdWhykeyBottomSheet by delegate(DefaultPreferences.SPU_IS_POPUP_REGISTERED_WHYKEY_BOTTOM_SHEET, defaultValue = false)

    var isFirstCall by delegate(DefaultPreferences.SPU_IS_FIRST_CALL, defaultValue = false)

    var isFollowMeGuide by delegate(DefaultPreferences.SPU_IS_FOLLOWME_GUIDE, defaultValue = false)

    var isFollowMeUnusing by delegate(DefaultPreferences.SPU_IS_FOLLOWME_UNUSING, defaultValue = false)

    var isHawkeyeGuideForFollower by delegate(DefaultPreferences.SPU_IS_HAWKEYE_GUIDE_FOR_FOLLOWER, defaultValue = false)

    var isPermissionGrantGuide by delegate(DefaultPreferences.SPU_IS_PERMISSION_GRANT_GUIDE, defaultValue = false)

    var isCallFilterGuideBottomSheet by delegate(DefaultPreferences.SPU_IS_CALL_FILTER_GUIDE_BOTTOMSHEET, defaultValue = false)

    var isCheckAppUsePermissions by delegate(DefaultPreferences.SPU_IS_CHECK_APP_USE_PERMISSIONS, defaultValue = false)

    var isWhyWhoMode by delegate(DefaultPreferences.SPU_IS_WHYWHO_MODE, defaultValue = false)

    var isNotice by delegate(DefaultPreferences.SPU_IS_NOTICE, defaultValue = false)

    var isNewNotice by delegate(DefaultPreferences.SPU_IS_NEW_NOTICE, defaultValue = false)

    var isLastSaveState by delegate(DefaultPreferences.SPU_IS_LAST_SAVE_STATE, defaultValue = false)

    var isPopupAclRecomm by delegate(DefaultPreferences.SPU_POPUP_ACL_RECOMM, defaultValue = false)

    var isPopupAgreeOldMvnoMode by delegate(DefaultPreferences.SPU_POPUP_AGREE_OLD_MVNO_MODE, defaultValue = false)

    var isCallScreeningConfig by delegate(DefaultPreferences.SPU_CALL_SCREENING_CONFIG, defaultValue = false)

    var isBubbleWhoWhoTab by delegate(DefaultPreferences.SPU_BUBBLE_MODE, defaultValue = false)

    var isServiceMode by delegate(DefaultPreferences.SPU_SERVICE_MODE, defaultValue = false)

    /**
     * Defaults to true, so call blocking reads as in use until something stores false.
     */
    var call_block_use by delegate(DefaultPreferences.SPU_CALL_BLOCK_USE, defaultValue = true)

    /**
     * Kept as text rather than a number, because the default "0" makes delegate use getString and
     * putString. Assigning therefore needs a string such as "30", and a stored Int would read back
     * as "0".
     */
    var call_block_off_time_minute by delegate(DefaultPreferences.SPU_CALL_BLOCK_OFF_TIME_MINUTE, defaultValue = "0")

    var callBlockOffDatetime by delegate(DefaultPreferences.SPU_CALL_BLOCK_OFF_DATEIIME, defaultValue = "")

    var isPrivacyRegisterOpenDialog by delegate(DefaultPreferences.SPU_PRIVACY_REGISTER_OPEN_DIALOG, defaultValue = false)

    var lastExecuteNotifySpamInfoTime by delegate(DefaultPreferences.SPU_LAST_EXECUTE_NOTIFICATION_SPAM_INFO_TIME, defaultValue = "")

    var isExecutedNotificationConfigUpdate by delegate(DefaultPreferences.SPU_EXECUTED_NOTIFICATION_CONFIG_UPDATE, defaultValue = false)

    var isCallBlockWhiskeyKeySidOff by delegate(DefaultPreferences.SPU_CALL_BLOCK_WHISKEYKEY_SID_OFF, defaultValue = false)

    var karegoDemoManual by delegate(DefaultPreferences.SPU_KAREGO_MANUAL, defaultValue = "B")

    var isIncomePopupOnlyCall by delegate(DefaultPreferences.SPU_INCOME_POPUP_ONLY_CALL, defaultValue = false)

    var isDismissedWhykeyRequestPopup by delegate(DefaultPreferences.SPU_IS_DISMISS_REQUEST_WHYKYKEY_POPUP, defaultValue = false)

    var isWhoWhoNavigationShowableUser by delegate(DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_SHOWABLE_USER, defaultValue = false)

    var isWhoWhoNavigationConfirmed by delegate(DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_CONFIRMED, defaultValue = false)

    var isWhoWhoNavigationAbVersionChecked by delegate(DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_AB_VERSION_CHECKED, defaultValue = false)

    var isWhoWhoNavigationMigrated by delegate(DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_MIGRATED, defaultValue = false)

    var isOtherNavigationDialogDontAskAgain by delegate(DefaultPreferences.SPU_IS_OTHER_NAVIGATION_DIALOG_DONOT_ASK_AGAIN, defaultValue = false)

    var keywordAlertUse by delegate(DefaultPreferences.SPU_KETWORD_ALERT_USE, defaultValue = false)

    /**
     * Uses delegateString so that the list keeps its ProvinceInfo element type. It is null when
     * the key is absent or unreadable, and assigning null removes the key.
     */
    var recentProvinceInfo: List<ProvinceInfo>? by delegateString(DefaultPreferences.SPU_RECENT_PROVINCE_INFO_KEY, defaultValue = null)

    /**
     * -1 when unset. Because the default is an Int, the value is stored with putInt.
     */
    var currentDistrictId by delegate(DefaultPreferences.SPU_CURRENT_DISTRICT_ID, defaultValue = -1)

    var lastIncomeCallNumber: String by delegate(DefaultPreferences.SPU_LAST_INCOME_CALL_NUMBER,"")

    var lastCallLogDateTime: String by delegate(DefaultPreferences.SPU_LAST_CALL_LOG_DATE_TIME,"")

    var isAfterCallPopupShown: Boolean by delegate(DefaultPreferences.SPU_IS_AFTER_CALL_POPUP_SHOWN, defaultValue = false)

    // Returns false and stores today's value the first time it is checked on a new day.
    fun isTodayCallSyncSync(): Boolean {
        // Reads and writes through the instance that PreferenceHolder returns, not through this
        // object, comparing the stored day text with Utils.getToday(). Example: if the stored
        // value is from an earlier day, today's value is written and the call returns false; a
        // second call on the same day returns true.
        val lastSyncDay = PreferenceHolder.getAppSharedPreferences().get("SPU_K_CURR_SYNC_SYNC", "")
        if (lastSyncDay != Utils.getToday()) {
            PreferenceHolder.getAppSharedPreferences().set("SPU_K_CURR_SYNC_SYNC", Utils.getToday())
            return false
        }
        return true
    }

    var isWhykeyMigraitionComplete : Boolean by delegate(DefaultPreferences.SPU_IS_WHYKEYKEY_MIGRATION_COMPLETE,false)

    var isWhykeyCheckNumber: Boolean by delegate(DefaultPreferences.SPU_IS_CHECK_WEEK_DAY,true)

    var isWhykeyNumberConfign : Boolean by delegate(DefaultPreferences.SPU_IS_WHYKEYKEY_NUMBER_CONFIG, false)

    var isBlackscreenClick by delegate(DefaultPreferences.SPU_IS_BLACKSCREEN_CLICK,false)

    /**
     * When the build leaves navigation out, reads return false and writes are ignored. A value
     * stored by a build that includes navigation stays in the file but is not reported.
     */
    var isWhoWhoNavigationPopupUse
        get() = if (BuildConfig.INCLUDE_NAVIGATION) {
            getBoolean(
                DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_POPUP_USE,
                false
            )
        } else false
        set(value) {
            if (BuildConfig.INCLUDE_NAVIGATION) set(
                DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_POPUP_USE,
                value
            )
        }

    /**
     * Uses the same build gate for the use-state key. The whoWhoNavigationPopupUseState property
     * further down reads a literal key through flag instead.
     */
    var WhoWhoNavigationPopupUseState
        get() = if (BuildConfig.INCLUDE_NAVIGATION) {
            getBoolean(
                DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_POPUP_USE_STATE,
                false
            )
        } else false
        set(value) {
            if (BuildConfig.INCLUDE_NAVIGATION) set(
                DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_POPUP_USE_STATE,
                value
            )
        }

    var isWhykeyKeyMigration : Boolean by delegate(DefaultPreferences.SPU_IS_WHYKEYKEY_MIGRATION,false)

    var isShouldCheckAppUse : Boolean  by delegate(DefaultPreferences.SPU_IS_SHOULD_CHECK_APP_USE,false)

    var isNewNoticeDialogShown: Boolean by delegate(DefaultPreferences.SPU_IS_NEW_NOTICE_DIALOG_SHOWN,false)

    /**
     * Only debug builds read or store this flag. Other builds always read false and drop any
     * assignment.
     */
    var isBalcklistTestModel
        get() = if (BuildConfig.DEBUG) {
            getBoolean(
                DefaultPreferences.SPU_IS_BALCKLIST_TEST_MODEL,
                false
            )
        } else false
        set(value) {
            if (BuildConfig.DEBUG) set(
                DefaultPreferences.SPU_IS_BALCKLIST_TEST_MODEL,
                value
            )
        }

    var incomeCallTime by delegate(DefaultPreferences.SPU_KEY_INCOME_CALL_TIME, "")

    /**
     * Reads the literal key ending in _2 with a default of false. The isWhykeyKeyMigration
     * property above uses a DefaultPreferences key instead.
     */
    fun isWhykeykeyMigration(): Boolean {
        return get("SPU_IS_WHYKEYKEY_MIGRATION_2", false)!!
    }

    /**
     * An Int defaulting to 0, stored under the key that DefaultPreferences gives as
     * SPU_KEY_DELAY_TIME.
     */
    var retryCount by delegate(DefaultPreferences.SPU_KEY_DELAY_TIME, 0)

    /**
     * commit makes this call block until the removal is written to disk. By contrast, set(key,
     * null) removes a key with apply only.
     */
    fun remove(key:String){
        sharedPreferences.edit().let {
            it.remove(key)

            it.commit()
            it.apply()
        }

    }

    // Property forms of stored values that screens, receivers and services read as fields. Each
    // reads the key the matching set(...) call writes; a missing or unreadable value gives the
    // default named here. Where a getX() function already reads the key, the property delegates
    // to it under its own JVM name, so Java callers keep getX().

    /**
     * A flag the screens store either as a Boolean or as 0/1 (the switches write both forms), read
     * as true for true or a non-zero number.
     */
    private fun flag(key: String, defaultValue: Boolean): Boolean =
        runCatching {
            // Reads the raw entry from the map of all entries, so that any stored type can be
            // interpreted. Examples: true, 1, 5L, "Y", "TRUE" and "1" read as true; false, 0, "N"
            // and "0" read as false. An absent key, or a Float or Set entry, gives defaultValue.
            when (val value = sharedPreferences.all[key]) {
                is Boolean -> value
                is Int -> value != 0
                is Long -> value != 0L
                is String -> value == "Y" || value.equals("true", ignoreCase = true) || value == "1"
                else -> defaultValue
            }
        }.getOrDefault(defaultValue)

    /**
     * Returns the empty string for an absent key or a non-string entry; the result is never null.
     */
    private fun string(key: String): String =
        runCatching { sharedPreferences.getString(key, null) }.getOrNull().orEmpty()

    /**
     * Returns defaultValue for an absent key or an entry of another type. A Long stored under the
     * key also gives the default, because getInt throws for it.
     */
    private fun int(key: String, defaultValue: Int): Int =
        runCatching { sharedPreferences.getInt(key, defaultValue) }.getOrDefault(defaultValue)

    val userId: String
        get() = string("SPU_K_USER_ID")

    /**
     * JvmName renames this getter so that it does not collide with the explicit getUserSeqId()
     * below, which Java callers keep using. Both return the same value.
     */
    val userSeqId: String
        @JvmName("userSeqId") get() = string("SPU_K_USER_SEQ_ID")

    fun getUserSeqId(): String = userSeqId

    val propertyRegId: String
        @JvmName("propertyRegId") get() = string("SPU_K_PROPERTY_REG_ID")

    fun getPropertyRegId(): String = propertyRegId

    /** A stored string, or [defaultValue] when the key is absent or holds another type. */
    fun safeGetString(key: String, defaultValue: String): String =
        runCatching { sharedPreferences.getString(key, defaultValue) }.getOrNull() ?: defaultValue

    fun hasMemoFetched(): Boolean = flag("SPU_K_MEMO_FETCHED", false)

    /**
     * Each property in this group returns its getX() function under a JvmName for the same reason:
     * the default getter name would collide with that function.
     */
    val oemEndTheme: Boolean
        @JvmName("oemEndTheme") get() = getOemEndTheme()

    val smishingNotificationAlert: Boolean
        @JvmName("smishingNotificationAlert") get() = getSmishingNotificationAlert()

    val smishingMessageAlert: Boolean
        @JvmName("smishingMessageAlert") get() = getSmishingMessageAlert()

    val appModeGroupKey: String
        @JvmName("appModeGroupKey") get() = getAppModeGroupKey()

    val showedLevelForSnsSmishing: Int
        @JvmName("showedLevelForSnsSmishing") get() = getShowedLevelForSnsSmishing()

    val lastVersionCode: Int
        @JvmName("lastVersionCode") get() = getLastVersionCode()

    /**
     * No JvmName is needed here. A Kotlin property whose name starts with "is" compiles to the
     * getter isOutgoingCallState(), which does not collide with getIsOutgoingCallState().
     */
    val isOutgoingCallState: Boolean
        get() = getIsOutgoingCallState()

    val configUnknownAllBlock: Int
        @JvmName("configUnknownAllBlock") get() = getConfigUnknownAllBlock()

    /** The popup level indexes the call settings store with set(key, index); 0 when unset. */
    val showedLevelForOutgoingEndCall: Int
        get() = int("SPU_SHOWED_LEVEL_FOR_OUTGOING_END_CALL", 0)

    val showedLevelForMissedCall: Int
        get() = int("SPU_SHOWED_LEVEL_FOR_MISSED_CALL", 0)

    val showedLevelForIncomingCall: Int
        get() = int("SPU_SHOWED_LEVEL_FOR_INCOMING_CALL", 0)

    val showedLevelForOutgoingCall: Int
        get() = int("SPU_SHOWED_LEVEL_FOR_OUTGOING_CALL", 0)

    val couponExternalAlbumSaveWhetherOrNot: Boolean
        /**
         * Read through flag, so a Boolean, a non-zero number or the texts "Y", "true" and "1" all
         * count as saving to the album; anything else, or an absent key, is false.
         */
        @JvmName("couponExternalAlbumSaveWhetherOrNot") get() = flag("SPU_K_COUPON_IMAGE_EXTERNAL_ALBUM_SAVE", false)

    fun getCouponExternalAlbumSaveWhetherOrNot(): Boolean = couponExternalAlbumSaveWhetherOrNot

    val pushAgree: Boolean
        @JvmName("pushAgree") get() = flag("SPU_K_PUSH_AGREE", false)

    fun getPushAgree(): Boolean = pushAgree

    fun getEventPushAgree(): Boolean = flag("SPU_K_EVENT_PUSH_AGREE", false)

    fun getWhoWhoReportNotiEnable(): Boolean = flag("SPU_K_WHOWHO_REPORT_NOTI_ENABLE", false)

    /**
     * Renamed on the JVM because the notiDrawerWidget property's getter already compiles to
     * getNotiDrawerWidget(). Kotlin callers still use this name and get the flag reading, which
     * accepts 0/1.
     */
    @JvmName("notiDrawerWidgetFlag")
    fun getNotiDrawerWidget(): Boolean = flag(SPU_K_NOTI_DRAWER_WIDGET, false)

    val firstNumberWhileOffHook: String
        get() = string("SPU_K_FIRST_NUMBER_WHILE_OFFHOOK")

    val updatePopupFlag: Boolean
        get() = flag("SPU_K_UPDATE_POPUP_FLAG", false)

    val preCallState: String
        get() = string("SPU_PRE_CALL_STATE")

    val userPointAgree: Boolean
        get() = flag("SPU_K_USER_POINT_AGREE", false)

    val userPointTodayExceed: String
        get() = string("SPU_K_USER_POINT_TODAY_EXCEED")

    val profileImageCollectionAgree: Boolean
        get() = flag("SPU_K_PROFILE_IMAGE_COLLECTION_AGREE", false)

    /**
     * Renamed because the WhoWhoNavigationPopupUseState property above compiles to the same getter
     * name, getWhoWhoNavigationPopupUseState().
     */
    @get:JvmName("whoWhoNavigationPopupUseStateFlag")
    val whoWhoNavigationPopupUseState: Boolean
        get() = flag("SPU_K_WHOWHO_NAVIGATION_POPUP_USE_STATE", false)

    /**
     * The server default is read first and becomes the fallback for the user key. Example: with
     * the server key at 2 and the user key absent, the result is 2. With the user key at 0, the
     * result is 0. With both absent, it is 0.
     */
    val configSpamIndexBlock: Int
        get() = int("SPU_K_SPAM_INDEX_BLOCK", int("SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK", 0))

    /** The quick-menu mode the notification offers (QuickMenuMode.mode); 0 (normal) when unset. */
    val quickMenuMode: Int
        get() = int("SPU_K_NOTIFICATION_MODE", 0)

    /** The phone number kept at sign-up, the country code and the advertising id (null when unset). */
    val phoneTemp: String?
        get() = runCatching { sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", null) }.getOrNull()

    val countryCode: String?
        get() = runCatching { sharedPreferences.getString("SPU_K_COUNTRY", null) }.getOrNull()

    val adId: String?
        get() = runCatching { sharedPreferences.getString("SPU_ADID", null) }.getOrNull()

    fun isExecutedQuickMenu(): Boolean = flag("SPU_K_NOTIFICATION_EXCUTE", false)

    val whoWhoVoiceMemo: Boolean
        get() = flag("SPU_K_SET_MEMO_VOICE", false)

    val voiceFishingAutoRun: Boolean
        get() = flag("SPU_K_SET_VOICE_FISHING_AUTO_RUN", false)

    /** The common request parameters built from these preferences and the device. */
    fun toCommonParam(): com.melvevex.whowho.data.dto.CommonParam =
        one.adconnection.sdk.internal.CommonParamFactory.createCommonParam(this)

    @Synchronized
    operator fun <T> set(key: String, value: T?) {
        // Dispatch follows the runtime type of value, so set(key, 1) stores an Int and set(key,
        // 1L) stores a Long. A reader must use the matching typed getter; otherwise its read
        // throws and falls back to its default. A Double, a List or a data object matches none of
        // these cases and is stored as Gson JSON text.
        value?.apply {
            when (this) {
                is String -> sharedPreferences.edit().let {
                    it.putString(key, this)
                    it.apply()
                }
                is Int -> sharedPreferences.edit().let {
                    it.putInt(key, this)
                    it.apply()
                }
                is Long -> sharedPreferences.edit().let {
                    it.putLong(key, this)
                    it.apply()
                }
                is Float -> sharedPreferences.edit().let {
                    it.putFloat(key, this)
                    it.apply()
                }
                is Boolean -> sharedPreferences.edit().let {
                    it.putBoolean(key, this)
                    it.apply()
                }
                is Set<*> -> putStringSet(key, this as Set<String>)
                else -> putJsonString(key, this)
            }
        } ?: let {
            // A null value removes the key, and so do the JSON-failure paths that call set(key,
            // null). The next read then finds the key absent and uses its default.
            sharedPreferences.edit().let {
                it.remove(key)
                it.apply()
            }
        }
    }

}

/**
 * Top-level key names used by the properties above. The internal ones are visible only inside this
 * module.
 */
const val SPU_NEW_OUTGOING_CALL_PHONE_NUMBER = "SPU_NEW_OUTGOING_CALL_PHONE_NUMBER"
const val SPU_DEFAULT_SERVER_NOTI_BLOCK_CALL = "SPU_DEFAULT_SERVER_NOTI_BLOCK_CALL"
const val SPU_K_NOTI_BLOCK_CALL = "SPU_K_NOTI_BLOCK_CALL"
const val SPU_K_NOTI_DRAWER_WIDGET = "SPU_K_NOTI_DRAWER_WIDGET"
internal const val SPU_K_REG_EX_KEYWORD_LIST = "SPU_K_REG_EX_KEYWORD_LIST"
internal const val SPU_K_SELECT_CALL_TYPE = "SPU_K_SELECT_CALL_TYPE"
internal const val SPU_K_SHOW_SMS = "SPU_K_SHOW_SMS"
