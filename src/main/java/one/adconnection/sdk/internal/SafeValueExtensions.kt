@file:JvmName("SafeValueExtensionsKt")

package one.adconnection.sdk.internal

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.util.Utils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

// Kotlin forms of the null-tolerant conversions (SafeValuesKt holds the Java ones): each returns
// its default instead of null, so call sites can chain without null checks.

fun String?.orDefault(defaultValue: String = ""): String = this ?: defaultValue

fun Int?.orDefault(defaultValue: Int = 0): Int = this ?: defaultValue

fun Long?.orDefault(defaultValue: Long = 0L): Long = this ?: defaultValue

fun Float?.orDefault(defaultValue: Float = 0f): Float = this ?: defaultValue

fun Double?.orDefault(defaultValue: Double = 0.0): Double = this ?: defaultValue

fun Boolean?.orDefault(defaultValue: Boolean = false): Boolean = this ?: defaultValue

fun String?.stringOrDefault(defaultValue: String = ""): String = this ?: defaultValue

fun Boolean?.booleanOrDefault(defaultValue: Boolean = false): Boolean = this ?: defaultValue

fun Int?.intOrDefault(defaultValue: Int = 0): Int = this ?: defaultValue

fun Long?.longOrDefault(defaultValue: Long = 0L): Long = this ?: defaultValue

fun Float?.floatOrDefault(defaultValue: Float = 0f): Float = this ?: defaultValue

/** A number read from text; anything that is not a number gives [defaultValue]. */
fun String?.floatOrDefault(defaultValue: Float = 0f): Float = this?.trim()?.toFloatOrNull() ?: defaultValue

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.isTrue(): Boolean = this == true

fun Boolean?.isFalse(): Boolean = this != true

fun Boolean?.toSafeBoolean(): Boolean = this ?: false

fun Boolean?.safeBoolean(): Boolean = this ?: false

fun Boolean?.orDefaultBoolean(defaultValue: Boolean = true): Boolean = this ?: defaultValue

fun Int?.orZero(): Int = this ?: 0

fun Int?.intOrZero(): Int = this ?: 0

fun String?.intOrZero(): Int = this?.trim()?.toIntOrNull() ?: 0

fun String?.stringOrEmpty(): String = this ?: ""

fun String?.orEmpty(): String = this ?: ""

fun String?.orEmptyString(): String = this ?: ""

fun String?.orEmptyText(): String = this ?: ""

fun String?.orDefaultString(defaultValue: String = ""): String = this ?: defaultValue

fun String?.nonNullString(): String = this ?: ""

fun String?.nonNull(): String = this ?: ""

fun String?.safe(): String = this ?: ""

fun String?.toSafe(): String = this ?: ""

fun String?.safeOrEmpty(): String = this ?: ""

fun String?.ifNullEmpty(): String = this ?: ""

fun String?.messageOrEmpty(): String = this ?: ""

fun String?.textOrEmpty(): String = this ?: ""

fun String?.safeNumber(): String = this ?: ""

fun String?.safeStringOr(defaultValue: String = ""): String = this ?: defaultValue

/** Null, empty and the text "null" all count as no value. */
fun String?.stringOrNull(): String? = this?.takeIf { it.isNotEmpty() && it != "null" }

fun String?.textOrNull(): String? = this?.takeIf { it.isNotEmpty() }

fun Any?.safeString(): String = this?.toString() ?: ""

fun Any?.toLogText(): String = this?.toString() ?: "null"

fun <T> T?.nonNullOr(defaultValue: T): T = this ?: defaultValue

fun String?.lengthOrZero(): Int = this?.length ?: 0

fun String?.toIntOrDefault(defaultValue: Int = 0): Int = this?.trim()?.toIntOrNull() ?: defaultValue

fun String?.parseIntOrZero(): Int = this?.trim()?.toIntOrNull() ?: 0

fun String?.toSafeInt(): Int = this?.trim()?.toIntOrNull() ?: 0

/** Digits of a number written with separators ("1,234" gives 1234). */
fun String?.intFromDigits(defaultValue: Int = 0): Int =
    this?.filter { it.isDigit() || it == '-' }?.toIntOrNull() ?: defaultValue

fun String?.toIntFromDigits(): Int = intFromDigits(0)

fun Int?.toStringOr(defaultValue: String = ""): String = this?.toString() ?: defaultValue

fun Int?.toStringOrDefault(defaultValue: String = ""): String = this?.toString() ?: defaultValue

fun Int?.intToText(): String = this?.toString() ?: ""


fun Boolean?.toYesNo(): String = if (this == true) "Y" else "N"

fun <T> List<T>?.orEmptyList(): List<T> = this ?: emptyList()

fun <T> List<T>?.emptyIfNull(): List<T> = this ?: emptyList()

fun <T> List<T>?.safeList(): List<T> = this ?: emptyList()

/** [this] when it has text, else [other]. */
fun String?.ifEmptyUse(other: Any?): Any? = if (this.isNullOrEmpty()) other else this

/** The text without its last character ("" stays ""), as the keypad's delete key wants it. */
fun String?.substringOr(): String = if (this.isNullOrEmpty()) "" else substring(0, length - 1)

fun String?.safeSubstring(start: Int, end: Int): String {
    if (this == null) return ""
    val from = start.coerceIn(0, length)
    val to = end.coerceIn(from, length)
    return substring(from, to)
}

fun String?.safeSubstringFrom(start: Int): String {
    if (this == null) return ""
    return substring(start.coerceIn(0, length))
}

fun String?.trimPhoneNumber(): String = this?.replace(Regex("[^0-9+*#]"), "") ?: ""

fun String.normalizePhoneNumber(): String = Utils.normalizePhoneNumber(this)

fun String.normalizeNumber(): String = Utils.normalizePhoneNumber(this)

fun String?.toDisplayText(): String = this?.replace("\\n", "\n") ?: ""

/** Thousands separators ("12345" style counts become "12,345"). */
fun Int?.formatCount(): String = DecimalFormat("#,###").format(this ?: 0)

fun String?.formatCount(): String = DecimalFormat("#,###").format(this?.toIntOrNull() ?: 0)

fun Long.dateFormatDefault(pattern: String): String = SimpleDateFormat(pattern, Locale.KOREA).format(Date(this))

fun Long.toDate(): String = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).format(Date(this))

fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.KOREA).format(this)

fun Long.format(pattern: String): String = SimpleDateFormat(pattern, Locale.KOREA).format(Date(this))

/** sp to pixels, for code that sets text sizes in pixels. */
fun Int.toTextSize(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics)

// ----- LiveData -------------------------------------------------------------------------

/** The current value, or [defaultValue] when there is none; throws when both are null. */
fun <T> LiveData<T>.liveDataValueOr(defaultValue: T? = null): T =
    value ?: defaultValue ?: throw IllegalStateException("$this is null")

fun <T> LiveData<T>.requireValue(defaultValue: T? = null): T =
    value ?: defaultValue ?: throw IllegalStateException("$this is null")

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.liveDataValue(): T = value as T

fun <T> LiveData<T>.valueOrDefault(defaultValue: T? = null): T? = value ?: defaultValue

fun <T> LiveData<T>.valueOr(defaultValue: T? = null): T? = value ?: defaultValue

fun <T> LiveData<T>.safeValue(): T? = value

fun LiveData<Boolean>.valueOrFalse(): Boolean = value ?: false

fun LiveData<String>.valueOrEmpty(): String = value ?: ""

// ----- app-wide objects -------------------------------------------------------------------

val appContext: Context
    get() = WhoWhoApp.instance.applicationContext

val appSharedPreferences: AppSharedPreferences
    get() = WhoWhoApp.instance.prefs

val sharedPreferenceHelper: AppSharedPreferences
    get() = WhoWhoApp.instance.prefs

fun appSharedPreferences(): AppSharedPreferences = WhoWhoApp.instance.prefs

fun appSharedPrefs(): AppSharedPreferences = WhoWhoApp.instance.prefs

fun appPreferences(): AppSharedPreferences = WhoWhoApp.instance.prefs

fun Context.systemService(name: String): Any? = getSystemService(name)

/** The text of a string resource. */
val Int.string: String
    get() = WhoWhoApp.instance.getString(this)

@JvmName("stringResource")
fun getString(resId: Int): String = WhoWhoApp.instance.getString(resId)

fun getResString(resId: Int): String = WhoWhoApp.instance.getString(resId)

fun Int.getDrawableOrNull(): android.graphics.drawable.Drawable? =
    runCatching { ContextCompat.getDrawable(WhoWhoApp.instance, this) }.getOrNull()

// ----- styled text ------------------------------------------------------------------------

private fun colorOf(colorRes: Int): Int = ContextCompat.getColor(WhoWhoApp.instance, colorRes)

/** The whole text in a colour (the popups' debug log colours success and failure). */
fun colorize(text: CharSequence, colorRes: Int): CharSequence =
    SpannableString(text).apply { setSpan(ForegroundColorSpan(colorOf(colorRes)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun coloredText(text: CharSequence, colorRes: Int): CharSequence = colorize(text, colorRes)

fun CharSequence.applyColorAndBold(colorRes: Int): CharSequence =
    SpannableString(this).apply {
        setSpan(ForegroundColorSpan(colorOf(colorRes)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/** [this] with the first occurrence of [target] in a colour. */
fun CharSequence.colorSpan(target: String, colorRes: Int): CharSequence {
    val spannable = SpannableStringBuilder(this)
    val start = toString().indexOf(target)
    if (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(colorOf(colorRes)), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/** [this] with the first occurrence of [target] in bold. */
fun CharSequence.emphasizeSpan(target: String): CharSequence {
    val spannable = SpannableStringBuilder(this)
    val start = toString().indexOf(target)
    if (start >= 0) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

fun TextView.applyColorSpan(target: String, colorRes: Int) {
    text = text.colorSpan(target, colorRes)
}

fun TextView.applyBoldSpan(target: String) {
    text = text.emphasizeSpan(target)
}

/** Adds a line to a log view. */
fun TextView.appendLog(line: CharSequence) {
    if (text.isNotEmpty()) append("\n")
    append(line)
}

@JvmName("appendLogTo")
fun appendLog(textView: TextView, line: CharSequence) = textView.appendLog(line)

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOrHide(value: CharSequence?) {
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun TextView.setStepText(value: CharSequence?) {
    text = value
}

// ----- views ------------------------------------------------------------------------------

private fun dp(view: View, value: Int): Int = (value * view.resources.displayMetrics.density + 0.5f).toInt()

fun View.setPaddingDp(left: Int, top: Int, right: Int, bottom: Int): View {
    setPadding(dp(this, left), dp(this, top), dp(this, right), dp(this, bottom))
    return this
}

/** Caps the width at [maxWidthDp]; narrower screens keep the full width. */
fun View.applyMaxWidth(maxWidthDp: Int) {
    val max = dp(this, maxWidthDp)
    val params = layoutParams ?: return
    params.width = if (resources.displayMetrics.widthPixels > max) max else ViewGroup.LayoutParams.MATCH_PARENT
    layoutParams = params
}

fun applyAdaptiveWidth(view: View, maxWidthDp: Int) = view.applyMaxWidth(maxWidthDp)

fun View.remeasure(width: Int, height: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
}

// ----- data -------------------------------------------------------------------------------

/** Every row of the cursor as a JSON object keyed by column name. */
fun Cursor.cursorToJsonArray(): String {
    val array = JSONArray()
    if (moveToFirst()) {
        do {
            val row = JSONObject()
            for (i in 0 until columnCount) {
                val value: Any? = when (getType(i)) {
                    Cursor.FIELD_TYPE_INTEGER -> getLong(i)
                    Cursor.FIELD_TYPE_FLOAT -> getDouble(i)
                    Cursor.FIELD_TYPE_NULL -> JSONObject.NULL
                    Cursor.FIELD_TYPE_BLOB -> null
                    else -> getString(i)
                }
                if (value != null) row.put(getColumnName(i), value)
            }
            array.put(row)
        } while (moveToNext())
    }
    return array.toString()
}

/** A multipart part carrying the file behind [uri] under the form name [name]. */
fun createMultipartPart(uri: Uri, name: String): MultipartBody.Part {
    val file = java.io.File(uri.path.orEmpty())
    val body = file.readBytes().toRequestBody("image/*".toMediaTypeOrNull())
    return MultipartBody.Part.createFormData(name, file.name, body)
}
