package com.melvevex.whowho.data.preference

import android.content.Context
import android.content.SharedPreferences
import android.view.WindowManager
import com.google.gson.Gson
import com.melvevex.whowho.common.ModeGroup
import com.melvevex.whowho.extension.logError

class AppSharedPreferences(
    context: Context,
    preferenceFileName: String,
) {
    companion object {
        const val DATA_FILE_NAME = "com.melvevex.whowho2"
    }

    private val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE)
    private val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private fun edit(e: SharedPreferences.Editor.() -> Unit) {
        sharedPreferences.edit().apply { e() }.apply()
    }


    private inline fun <reified T : Any> putJsonString(key: String, value: T) {
        runCatching {
            sharedPreferences.edit().apply {
                putString(key, Gson().toJson(value))
            }.apply()
        }.onFailure {
            logError("[Exception]: ${it.message}")
            // The original cause is only logged; callers receive a bare IllegalArgumentException.
            throw IllegalArgumentException()
        }
    }

    /**
     * String의 Set 만 저장하는 함수
     */
    private fun putStringSet(key: String, set: Set<*>) {
        // Any non-String element makes this a silent no-op, so the unchecked cast below only sees
        // Strings.
        if (set.count { it !is String } != 0) return
        sharedPreferences.edit().apply {
            putStringSet(key, set as? Set<String>)
        }.apply()
    }

    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Dispatches on the requested type: String, boxed Int, Long, Float, Boolean and Set read their
     * native entries; any other type is parsed from a stored JSON string.
     */
    inline fun <reified T : Any> get(key: String, defaultValue: T? = null, clazz: Class<T>? = null): T? {
        val valueClazz: Class<out Any> = clazz ?: T::class.java
        return when {
            valueClazz == String::class.java -> {
                // A read that throws, such as a type mismatch with the stored value, falls back to
                // defaultValue.
                kotlin.runCatching {
                    getSharedPreferences().getString(key, defaultValue as? String) as? T
                }.getOrElse {
                    defaultValue
                }
            }

            // Boxed class objects are compared because reified Int resolves to java.lang.Integer
            // here.
            valueClazz == Int::class.javaObjectType -> {
                kotlin.runCatching {
                    // Without a default this returns -1 for a missing key, not null; Long and
                    // Float behave the same, and Boolean gives false.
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
            valueClazz == Set::class.java -> {
                kotlin.runCatching {
                    getSharedPreferences().getStringSet(key, defaultValue as? Set<String>) as? T
                }.getOrElse {
                    defaultValue
                }
            }

            else -> { // 클래스 객체 Json 형태로 return
                // When clazz is given it wins over T, so a caller can pass the runtime class of a
                // generic type.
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
                    // Errors that are not Exceptions fall back to defaultValue and throw only when
                    // none was given.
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
            getSharedPreferences().getString("SPU_APP_MODE_KEY", null)
        }.getOrElse {
            null
        } ?: "WHOWHO"

    /**
     * 모드 그룹 키 (기본값은 NORMAL_WHOWHO 의 인덱스)
     */
    fun getAppModeGroupKey(): String = kotlin.runCatching {
        getSharedPreferences().getString("SPU_APP_MODE_GROUP_KEY", null)
    }.getOrElse{
        null
    } ?: ModeGroup.NORMAL_WHOWHO.ordinal.toString()

}
