package com.melvevex.whowho.data.preference

import android.content.SharedPreferences
import com.google.gson.Gson
import com.melvevex.whowho.extension.logError

// Typed readers for stored preferences. Each getter picks the SharedPreferences accessor that
// matches its value type, keeps the default when the read fails, and falls back to a JSON read
// for any other type.
class AppSharedPreferences(val sharedPreferences: SharedPreferences) {

    /**
     * Reads the stored terms-of-service agreement flag. Any read failure yields false rather than
     * an exception.
     */
    val termsServiceAgree: Boolean
        get() {
            val defVal: Any? = false
            var funcResponse: Any? = defVal
            // The type is fixed, so only the Boolean branch below runs. The other branches are
            // kept so that every getter in this class has the same shape.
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
                // This is the branch that actually executes for this property. If the key holds a
                // value of another type, getBoolean throws a ClassCastException. runCatching
                // absorbs it, and funcResponse keeps the default of false.
                runCatching {
                    // A missing key returns the literal false default, so an install that never
                    // stored the flag reads as not agreed.
                    sharedPreferences.getBoolean(
                        "SPU_K_TERM_SERVICE_AGREE",
                        false
                    )
                }.onSuccess {
                    // Only a successful read overwrites the default.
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
                // This branch is reached only for types with no direct SharedPreferences accessor,
                // which the value is expected to hold as a JSON string.
                try {
                    val serializedValue = sharedPreferences.getString("SPU_K_TERM_SERVICE_AGREE", null)
                    if (serializedValue != null) {
                        val parsed = Gson().fromJson(serializedValue, Boolean::class.javaObjectType)
                        // A JSON null parses to null, and in that case the default is kept.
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
            // On the Boolean path funcResponse is either the default false or the value that was
            // read, so the non-null assertion holds there.
            return funcResponse!! as Boolean
        }

    /**
     * Reads the call banner ads test switch. The stored string is returned as is, and "OFF" is
     * returned when nothing usable is stored.
     */
    val testPopupCallBannerAds: String
        get() {
            val defVal: Any? = "OFF"
            var funcResponse: Any? = defVal
            // The type is fixed to String, so only the first branch runs for this property.
            val type: Class<*> = String::class.java

            // getString throws a ClassCastException if the key was written with another type. The
            // failure is swallowed, and the result stays "OFF".
            if (type == String::class.java) {
                runCatching {
                    // A missing key returns defVal, so the result is "OFF" until a value is
                    // written.
                    sharedPreferences.getString(
                        "TEST_POPUP_CALL_BANNER_ADS",
                        defVal as? String
                    ) as? String
                }.onSuccess {
                    // A stored null is only possible through getString's nullable contract. With a
                    // non-null default, a missing key still yields "OFF".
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
                // For any other type, the value is read as JSON. Both an absent key and a JSON
                // null resolve to defVal.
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
                    // Errors that are not Exceptions leave the default in place instead of
                    // clearing the key.
                    funcResponse = defVal
                }
            }
            // On the String path this is either the stored string or "OFF".
            return funcResponse!! as String
        }

    /**
     * Reads the floating ads test switch. It follows the same rules as testPopupCallBannerAds: the
     * stored string, or "OFF" when the key is absent or holds a non-string.
     */
    val testPopupCallFloatingAds: String
        get() {
            val defVal: Any? = "OFF"
            var funcResponse: Any? = defVal
            // The type is fixed to String, so only the first branch executes.
            val type: Class<*> = String::class.java

            // A type mismatch in storage makes getString throw. runCatching keeps "OFF" in that
            // case.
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
                // JSON fallback: an absent key or a JSON null resolves to "OFF".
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
                    // Non-Exception throwables keep the default and leave the stored data
                    // untouched.
                    funcResponse = defVal
                }
            }
            return funcResponse!! as String
        }

    /**
     * Reads the news ads test switch. It follows the same rules as the other test switches: the
     * stored string, or "OFF" when missing or mistyped.
     */
    val testPopupCallNewsAds: String
        get() {
            val defVal: Any? = "OFF"
            var funcResponse: Any? = defVal
            // The type is fixed to String, so only the getString branch runs.
            val type: Class<*> = String::class.java

            // If the key was saved as a non-string, getString throws. The failure is absorbed, and
            // the result stays "OFF".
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
                // JSON fallback: an absent key or a JSON null resolves to "OFF".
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
                    // Non-Exception throwables keep the default without removing the key.
                    funcResponse = defVal
                }
            }
            return funcResponse!! as String
        }
}
