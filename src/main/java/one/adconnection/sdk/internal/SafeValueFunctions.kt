@file:JvmName("SafeValueFunctionsKt")

package one.adconnection.sdk.internal

import androidx.lifecycle.LiveData
import com.melvevex.whowho.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Plain-argument forms of the helpers in SafeValueExtensions.kt, for callers that pass the value
// as the first argument. They live in their own file because a plain function and an extension
// with the same parameters compile to the same JVM signature.

fun <T> liveDataValueOr(liveData: LiveData<T>, defaultValue: T? = null): T = liveData.liveDataValueOr(defaultValue)

fun <T> safeValue(liveData: LiveData<T>): T? = liveData.value

fun <T> safeValueOr(liveData: LiveData<T>, defaultValue: T): T = liveData.value ?: defaultValue

fun intFromDigits(text: String?, defaultValue: Int = 0): Int = text.intFromDigits(defaultValue)

fun normalizePhoneNumber(phoneNumber: String?): String = Utils.normalizePhoneNumber(phoneNumber)

/** Lower-cased text without blanks, so two spellings of the same list compare equal. */
fun normalize(text: String?): String = text.orEmpty().replace(Regex("\\s"), "").lowercase(Locale.ROOT)

fun <T : Any> checkNotNullValue(value: T?): T = requireNotNull(value)

fun formatTime(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.KOREA).format(Date(millis))

fun dateToString(millis: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(pattern, Locale.KOREA).format(Date(millis))
