package com.melvevex.whowho.data.preference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.melvevex.whowho.data.gson.RegExKeyword
import com.melvevex.whowho.extension.logMessage

class AppSharedPreferences(
    context: Context
) {

    /**
     * The preferences file is named after the package and opened private to this app.
     */
    val sharedPreferences: SharedPreferences = context.packageName.let {
        context.getSharedPreferences(it,
            Context.MODE_PRIVATE)
    }

    /**
     * List is not matched by any typed branch in get, so this value is read as a JSON string
     * through Gson.
     */
    var regExKeywordList: List<RegExKeyword>
        get() = get(SPU_K_REG_EX_KEYWORD_LIST, listOf())
        set(value) = set(SPU_K_REG_EX_KEYWORD_LIST, value)

    var selectedCallType: Int
        get() = get(SPU_K_SELECT_CALL_TYPE, 0)
        set(value) = set(SPU_K_SELECT_CALL_TYPE, value)

    var showSms: Boolean
        get() = get(SPU_K_SHOW_SMS, true)
        set(value) = set(SPU_K_SHOW_SMS, value)

    /**
     * 값을 로드하는 함수
     * 명확하지 않은 타입 캐스팅 예외를 꼭 잡아줘야 한다.
     */
    @Suppress("UNCHECKED_CAST")
    private inline operator fun <reified T : Any> get(key: String, defaultValue: T): T {
        // For a reified Int, T::class.java is the boxed class, so the primitive branches compare
        // against javaObjectType.
        val res: T? = when (T::class.java) {
            // runCatching returns the default when the stored value has a different type and the
            // typed getter throws ClassCastException.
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
                sharedPreferences.getString(key, null)?.let {
                    Gson().fromJson(it, T::class.java)
                } as? T ?: defaultValue
            } catch (e: Exception) {
                // Unparsable JSON is cleared so later reads do not keep failing on the same data.
                logMessage("Json parsing failed. Remove data for $key.")
                set(key, null)
                null
            } finally {
                // A finally block does not change the value of the try expression.
                null
            }
        }
        return res!!
    }
}

internal const val SPU_K_REG_EX_KEYWORD_LIST = "SPU_K_REG_EX_KEYWORD_LIST"
internal const val SPU_K_SELECT_CALL_TYPE = "SPU_K_SELECT_CALL_TYPE"
internal const val SPU_K_SHOW_SMS = "SPU_K_SHOW_SMS"
