/*
 * Turns coupon message text into dates and labels, saves message images to the gallery, and
 * computes a notification delay. Expiry extraction is a chain: extractKeywordValue takes the rest
 * of the line after the earliest expiry keyword, removeHangul strips Korean syllables,
 * splitToCreateExpiryString keeps what follows the wave separator, and normalizeDate maps 6, 8 or
 * 10 character forms to yyyyMMdd or to an empty string. Dates stored as yyyyMMdd are read back
 * through parseDate by isExpired, today and getExpiryTimeMillis, and reformatted for display by
 * formatUntilDate, formatDateDots and getDDayLabel. Image saving decodes a URI into a bitmap and
 * writes it as JPEG, through MediaStore from Android 10 and as a plain file before.
 */
package com.melvevex.whowho.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.extension.logDebug

import dagger.hilt.android.EntryPointAccessors

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.regex.PatternSyntaxException

import one.adconnection.sdk.internal.DateFormatter
import one.adconnection.sdk.internal.ListStringUtils
import one.adconnection.sdk.internal.StringResolver
import one.adconnection.sdk.internal.CrashlyticsLogger

object DetectUtil {

    /**
     * The entry point is resolved when the object is first used, so WhoWhoApp.instance must
     * already be set by then.
     */
    private val preferenceInterface = EntryPointAccessors.fromApplication(
        WhoWhoApp.instance.applicationContext,
        PreferenceInterface::class.java)
    private val appPreferences: AppSharedPreferences = preferenceInterface.appSharedPreference

    private val delimiters = listOf("-", ".", "/")

    private fun removeHangul(input: String): String {
        val regex = Regex("[가-힣]")
        if (regex.matches("")) return ""
        return input.replace(regex, "").trim()
    }
    fun formatMillisAsDate(millis: Long): String =
        SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(millis))
    /**
     * parseDate gives local midnight of the expiry day, and the 24L keeps the product in Long; for
     * example, 3 days before subtracts 259,200,000 ms.
     */
    fun getExpiryTimeMillis(daysBeforeExpiry: Int, expiry: String): Long =
        parseDate(expiry).time - daysBeforeExpiry * 24L * 60 * 60 * 1000

    // Returns the keyword that occurs earliest in the text, or null if none occurs.
    private fun findFirstKeyword(inputText: String, keyword: Keyword): String? {
        var trimKeyword: String? = null
        // Starting at Int.MAX_VALUE lets any found index win; because the test is strict, on equal
        // indexes the word listed earlier in the keyword's values is kept.
        var startIndex = Int.MAX_VALUE
        keyword.value().forEach { word ->
            val index = inputText.indexOf(word)

            if (index != -1 && startIndex > index) {
                startIndex = index
                trimKeyword = word
            }
        }
        return trimKeyword
    }

    fun extractKeywordValue(inputText: String, keyword: Keyword): String {
        val trimKeyword = findFirstKeyword(inputText, keyword) ?: return ""

        // This finds the same first occurrence that findFirstKeyword measured, so the value starts
        // right after that word.
        val keywordIndex = inputText.indexOf(trimKeyword)
        val newlineIndex = inputText.indexOf('\n', keywordIndex)
        // A keyword on the last line with no newline after it yields an empty value, just like a
        // missing keyword.
        return if (newlineIndex == -1) ""
            else removeColons(inputText.substring(keywordIndex + trimKeyword.length, newlineIndex))
    }

    /**
     * The separator is compiled as a regular expression, so any regex metacharacters in it act as
     * regex syntax.
     */
    private fun removeColons(text: String) = text.replace(TextModifierType.COLON.separator.toRegex(), "").trim()
    /**
     * Both sides are midnight dates and after() is strict, so a coupon still counts as valid on
     * its expiry day and expires from the next day.
     */
    fun isExpired(date: String): Boolean = today().after(parseDate(date))
    fun getDeadlineMessage(dayLeft: Int): Pair<String, String> {
        val prefixString: String
        val suffixString: String

        // Zero days reads as "expires today"; any other count reads as that many days left.
        if (dayLeft == 0) {
            prefixString = "오늘"
            suffixString = "만료됩니다."
        } else {
            prefixString = "${dayLeft}일"
            suffixString = "남았습니다."
        }
        return prefixString to suffixString
    }
    /**
     * A null text gives an empty string; otherwise the display name is used, falling back to the
     * text itself when the lookup gives null or empty.
     */
    fun resolveText(context: Context, text: String?): String =
        if (text != null) StringResolver.INSTANCE.findDisplayName(context, text).orEmpty().ifEmpty { text } else ""
    /**
     * An unparseable string makes parse throw, and isExpired, today and getExpiryTimeMillis pass
     * that on to their callers.
     */
    private fun parseDate(inputString: String): Date =
        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(inputString) as Date
    fun formatDday(dDay: Int): String = if(dDay == 0) "D-day" else "D-$dDay"

    private fun splitToCreateExpiryString(input: String): String {
        // For a range such as "start ~ end" only the parts after the first separator are kept and
        // joined trimmed; with no separator the whole input is used.
        val split = input.split(TextModifierType.WAVE.separator)
        return if (split.size > 1) {
            normalizeDate(split.drop(1).joinToString("") { it.trim() })
        }else{
            normalizeDate(split.joinToString("") { it.trim() })
        }
    }


    private fun normalizeFullDate(input: String): String {
        val delimiter = ListStringUtils.joinToString(delimiters)
        // A length of 10 means a four-digit year; the only other length passed here is 8, read as
        // a two-digit year with delimiters.
        val pattern = if (input.length == 10) Regex("(\\d{4})[$delimiter](\\d{2})[$delimiter](\\d{2})")
            else Regex("(\\d{2})[$delimiter](\\d{2})[$delimiter](\\d{2})")
        val match = try {
            pattern.find(input)
        } catch (e: PatternSyntaxException) {
            logDebug("[ERROR] : 정규식 Error", "DetectedUtil")
            null
        }
        return match?.let {
            val (year, month, day) = it.destructured
            if (year.length == 2) {
                // The century comes from the first two digits of the current year, so a two-digit
                // year yy becomes "20yy" while the current year starts with 20.
                val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString().substring(0, 2)
                "$currentYear$year$month$day"
            } else {
                "$year$month$day"
            }
        } ?: ""
    }

    private fun normalizeShortDate(input: String): String {
        return when {
            // Six characters are read as yyMMdd and get the current century in front; they are not
            // checked to be digits.
            input.length == 6 -> {
                val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString().substring(0, 2)
                "${currentYear}${input.substring(0,2)}${input.substring(2,4)}${input.substring(4,6)}"
            }

            input.length == 8 -> input

            else -> {
                logDebug("[ERROR] : parseShortDate 날짜 구분자가 없는 경우", "DetectedUtil")
                ""
            }
        }
    }

    /**
     * Length picks the form: 6 is yyMMdd, 8 of digits is yyyyMMdd, 8 with delimiters is yy-MM-dd
     * style, 10 is yyyy-MM-dd style, and anything else gives an empty string.
     */
    private fun normalizeDate(input: String): String {
        return when (input.length) {
            6 -> normalizeShortDate(input)
            8 -> if(input.all { it.isDigit() }) {
                normalizeShortDate(input)
            }else{
                normalizeFullDate(input)
            }

            10 -> normalizeFullDate(input)

            else -> ""
        }
    }
    fun getNotificationDelaySeconds(): Long {
        val now = Calendar.getInstance()
        logDebug("현재 시각 >> ${now.get(Calendar.HOUR_OF_DAY)} 분, ${now.get(Calendar.MINUTE)} 분, ${now.get(Calendar.SECOND)} 초", "DetectUtil")

        // Seconds from now until today's noon, plus one; at 11:30:00 this is 1800 + 1 = 1801,
        // while after noon the result is negative (at 13:00 it is -3599) and is returned as it is.
        val nextAlarm = ((noonCalendar().timeInMillis - now.timeInMillis) / 1000).toInt() + 1

        logDebug("알림창 열릴 시각 차이 ${nextAlarm/60} 분, ${nextAlarm%60} 초  / 초로 환산 : ${nextAlarm} 초", "DetectUtil")
        return nextAlarm.toLong()
    }
    private fun noonCalendar(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
    /**
     * The name is the current epoch milliseconds, so two saves in the same millisecond get the
     * same name.
     */
    fun newImageFileName(): String =
        "${Date().time}.jpeg"

    fun saveImageFromUri(context: Context, uri: Uri, msgId: String) {
        var inputStream: InputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            // decodeStream may return null for undecodable data; nothing is saved then.
            BitmapFactory.decodeStream(inputStream)?.let { saveBitmapToGallery(context, it, newImageFileName()) }
        } catch (e: IOException) {
            // Only IOException is caught here; the stream is closed in finally whether or not
            // decoding succeeded.
            CrashlyticsLogger.logMessage("Exception : $e")
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                CrashlyticsLogger.logMessage("Exception : $e")
            }
        }
    }

    private fun saveBitmapToGallery(context: Context, bitmap: Bitmap, imgFileName: String) {
        var fos: OutputStream? = null

        // From Android 10 a MediaStore row is created in a Pictures subfolder; if insert or
        // openOutputStream gives null, fos stays null and nothing is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Above Android version 10
            context.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, imgFileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/후후쿠폰박스")
                }

                val imageUri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                )
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }

        } else {
            // Below Android version 10
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + "/후후쿠폰박스"
            // Before Android 10 the file goes straight into the public Pictures folder; the
            // FileNotFoundException that FileOutputStream can throw is an IOException and reaches
            // saveImageFromUri's catch.
            File(imagesDir).mkdirs()
            val image = File(imagesDir, imgFileName)
            fos = FileOutputStream(image)
        }

        // use closes the stream after compressing at full JPEG quality.
        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }

    fun randomUuid() = UUID.randomUUID().toString()

    /**
     * Only an 8-character yyyyMMdd string is reformatted; any other length comes back unchanged.
     */
    fun formatUntilDate(date: String): String {
        if(date.length != 8) return date

        val year = date.substring(0, 4)
        val month = date.substring(4, 6)
        val day = date.substring(6, 8)
        return "~$year.$month.${day}까지"
    }
    fun formatDateDots(date: String) : String{
        if(date.isBlank()) return date
        if(date.length != 8) return date

        val year = date.substring(0, 4)
        val month = date.substring(4, 6)
        val day = date.substring(6, 8)
        return "$year.$month.$day"
    }

    /**
     * The expiry date as the coupon detail shows it: a stored yyyyMMdd date gets dots, anything
     * else (an already formatted date too) stays as it is; null gives an empty text.
     */
    @JvmStatic
    fun formatExpiryDate(date: String?): String = formatDateDots(date.orEmpty())

    fun validateDate(date: String): String{
        if (date.isBlank()) return ""
        return ""
    }

    fun today(): Date {
        // Formatting and re-parsing as yyyyMMdd drops the time of day, so the result compares
        // cleanly with other parseDate results.
        return parseDate(DateFormatter.formatNow("yyyyMMdd"))
    }

    /**
     * The steps run innermost first: keyword value, Hangul removal, then the range split and date
     * normalization.
     */
    fun extractExpiry(text: String): String = splitToCreateExpiryString(
        removeHangul(
            extractKeywordValue(
                text,
                Keyword.EXPIRY_PERIOD
            ))
    )

    fun getDDayLabel(date: String): String {
        return if(date.length == 8) {
            var calculate = date

            try {
                // Without a locale the default one is used; the parsed target is local midnight,
                // while today is the current instant.
                val targetDate = SimpleDateFormat("yyyyMMdd").parse(date)
                val today = Date()

                val timeDifference = targetDate.time - today.time
                CrashlyticsLogger.logMessage("timeDifference : $timeDifference")

                // Long division truncates toward zero: at 18:00, tomorrow's date is 6 hours ahead,
                // giving 0 days and "D-1"; today's date is 18 hours behind, also 0 days, giving
                // "D-0"; yesterday's date gives -1 and the raw date is kept.
                val daysDifference = timeDifference / (1000 * 60 * 60 * 24)
                CrashlyticsLogger.logMessage("daysDifference : $daysDifference")

                if (daysDifference >= 0) {
                    if (timeDifference < 0) {
                        calculate = "D-$daysDifference"
                    } else {
                        calculate = "D-${daysDifference + 1}"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while parsing or computing replaces the label with this fixed
                // English message.
                calculate = "An error occurred while calculating the date"
            }
            calculate
        }else{
            date
        }
    }
}
