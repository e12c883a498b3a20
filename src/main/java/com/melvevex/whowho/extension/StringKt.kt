/*
 * String extensions and free functions for displaying, checking and converting text in the app.
 * Dates and phone numbers are laid out with dashes or dots, and contact names and photos are found
 * through StringResolver lookups keyed by the phone number. Encryption and decryption both trim
 * the input, fetch the key from getEncKey, run it through AesCipherUtil, and move the bytes to and
 * from Base64 text with Base642. The key depends on whether NativeCall loaded its library, so text
 * encrypted in one state does not decrypt in the other. Failures are logged and turned into null
 * or "" rather than thrown.
 */
package com.melvevex.whowho.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.util.Base64

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.common.NativeCall
import com.melvevex.whowho.util.Utils

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.regex.Pattern

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import one.adconnection.sdk.internal.AesCipherUtil
import one.adconnection.sdk.internal.Base642
import one.adconnection.sdk.internal.StringResolver
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.orEmpty

fun String.removeDots(): String = this.replace(".", "")

/**
 * Only an eight-character string is split into 4.2.2 groups, e.g. "12345678" becomes "1234.56.78";
 * any other length comes back as it is, with no check for digits.
 */
fun String.formatDate(): String {
    return when (this.length) {
        8 -> "${substring(0, 4)}.${substring(4, 6)}.${substring(6, 8)}"
        else -> this
    }
}

/** The same formatting with the text passed in; other JVM name, as the form above takes this one. */
@JvmName("formatDateOf")
fun formatDate(date: String): String = date.formatDate()

/** A date written with a SimpleDateFormat pattern, e.g. "yy/MM/dd HH:mm". */
fun formatDate(date: Date, pattern: String): String = Utils.formatDate(date, pattern)

/**
 * Empty input gives "" and a single character comes back unchanged; anything longer than 15
 * characters is never formatted.
 */
fun String.formatPhoneNumber(): String {
    when (length) {
        0 -> return ""
        1 -> return this
    }
    val numberPlain = this
    var formatString = ""
    if (numberPlain.length > 15) {
        return numberPlain
    }
    // The platform formatter is tried first with the KR region; a null result counts as empty, and
    // empty output means the input is returned raw.
    val formattedString: String =
        PhoneNumberUtils.formatNumber(numberPlain, "KR") ?: ""
    if (formattedString.isEmpty()) {
        return numberPlain
    } else if (formattedString.contains("-")) {
        return formattedString
    } else {
        val length = this.length
        // Numbers starting "01" with 10 or 11 digits split 3-3-4 or 3-4-4, e.g. "01012345678"
        // becomes "010-1234-5678"; longer ones stay unformatted.
        if (numberPlain.hasPrefix("01") && length >= 10) {
            when (length) {
                10 -> {
                    formatString =
                        numberPlain.substring(0, 3) + "-" + numberPlain.substring(
                            3,
                            6
                        ) + "-" + numberPlain.substring(6, 10)
                }

                11 -> {
                    formatString =
                        numberPlain.substring(0, 3) + "-" + numberPlain.substring(
                            3,
                            7
                        ) + "-" + numberPlain.substring(7, 11)
                }

                else -> formatString = numberPlain
            }
        } else {
            // Other numbers are grouped by length alone, e.g. 9 digits "021234567" become
            // "02-123-4567".
            when (length) {
                6 -> {
                    formatString =
                        numberPlain.substring(0, 3) + "-" + numberPlain.substring(3, 6)
                }

                7 -> {
                    // 031-1234
                    formatString =
                        numberPlain.substring(0, 3) + "-" + numberPlain.substring(3, 7)
                }

                8 -> {
                    formatString =
                        numberPlain.substring(0, 4) + "-" + numberPlain.substring(4, 8)
                }

                9 -> {
                    formatString =
                        numberPlain.substring(0, 2) + "-" + numberPlain.substring(
                            2,
                            5
                        ) + "-" + numberPlain.substring(5, 9)
                }

                // A ten-digit number with the two-digit "02" prefix splits 2-4-4 ("0212345678" to
                // "02-1234-5678"); other ten-digit numbers split 3-3-4.
                10 -> {
                    if (numberPlain.hasPrefix("02")) {
                        formatString =
                            numberPlain.substring(0, 2) + "-" + numberPlain.substring(
                                2,
                                6
                            ) + "-" + numberPlain.substring(6, 10)
                    } else {
                        formatString =
                            numberPlain.substring(0, 3) + "-" + numberPlain.substring(
                                3,
                                6
                            ) + "-" + numberPlain.substring(6, 10)
                    }
                }

                11 -> {
                    formatString =
                        numberPlain.substring(0, 3) + "-" + numberPlain.substring(3, 7) + "-" + numberPlain.substring(
                            7,
                            11
                        )
                }

                else -> formatString = numberPlain
            }
        }
        return formatString.ifEmpty {
            numberPlain
        }
    }
}

/**
 * Null and empty receivers return false even when the prefix is itself empty.
 */
fun String?.hasPrefix(prefix: String): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        this.startsWith(prefix)
    }
}

/**
 * Null comes back for an empty string, for text that is not valid Base64 (the exception is
 * caught), and for bytes BitmapFactory cannot decode.
 */
fun String?.decodeBase64Bitmap(): Bitmap? = if (this.isNullOrEmpty()) {
    null
} else try {
    val b = Base64.decode(this, Base64.NO_WRAP)
    BitmapFactory.decodeByteArray(b, 0, b.size)
} catch (e: Exception) {
    null
}

/**
 * Runs [block] only when the string is empty.
 */
inline fun String.whenEmpty(block: () -> Unit) {
    if (isEmpty()) block()
}

/**
 * The slice is taken only when end is within the string and not below start. Otherwise the default
 * is returned, or the whole string if the default is empty, e.g. "abc" with end 5 yields "abc". A
 * negative start is not checked.
 */
inline fun String?.toSafeSubString(start: Int = 0, end: Int, default: String = ""): String {
    var result = default
    if (end <= this.orEmpty().length && end - start >= 0) {
        result = this.orEmpty().substring(start, end)
    } else {
        // an empty default falls back to the whole string
        result.whenEmpty {
            result = this.orEmpty()
        }
    }
    return result
}

/**
 * Takes the tail from start to the end, with the same fallback rules as toSafeSubString.
 */
inline fun String?.substringFromOrDefault(start: Int, default: String = ""): String {
    return toSafeSubString(start, this.orEmpty().length, default)
}

/**
 * Any failure while showing the toast is swallowed by runCatching.
 */
fun String?.showToast() {
    kotlin.runCatching {
        WhoWhoApp.context.toast(this.orDefault(""))
    }
}

/**
 * The digest is SHA-256 over the UTF-8 bytes; the function returns null only when hashing throws,
 * after logging the message.
 */
fun String.sha256Hex(): String? {
    try {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(this.toByteArray(Charsets.UTF_8))
        val messageDigest = digest.digest()
        val hexString = StringBuffer()
        for (i in messageDigest.indices) {
            // Adding 511 to a signed byte gives 383 to 638, always three hex digits, and the first
            // digit is dropped, so each byte adds two characters (64 in all); e.g. byte 16 gives
            // 527 = "20f", which becomes "0f".
            val hex = (messageDigest[i] + 255 + 256).toString(16)
            hexString.append(hex.substring(1))
        }

        return hexString.toString()
    } catch (e: Throwable) {
        e.message.orEmpty().logInfo("[Exception]")
    }

    return null
}

/**
 * The pattern uses '*', so the empty string also counts as digits only.
 */
fun String.isDigitsOnly(): Boolean {
    val pattern: Pattern = Pattern.compile("^[0-9]*$")
    return pattern.matcher(this).matches()
}

/**
 * True when the contact id StringResolver finds for this number is above zero.
 */
fun String.isPositiveValue(): Boolean {
    if (StringResolver.INSTANCE.findContactIdByPhone(this) > 0L) {
        return true
    }
    return false
}

/**
 * The domain must end in a label of at least two letters; '+' and '-' are allowed in the local
 * part.
 */
fun String.isValidEmail(): Boolean {
    val emailRegex =
        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})\$"
    val pattern: Pattern = Pattern.compile(emailRegex)
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * Legacy mode separates block-level elements with blank lines.
 */
fun String.fromHtml2(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * The photo is looked up by the contact id found for this number, with false as the second
 * argument.
 */
fun String.toBitmap(): Bitmap? {
    return StringResolver.INSTANCE.loadContactPhoto(StringResolver.INSTANCE.findContactIdByPhone(this), false)
}

/**
 * Falls back to the number itself when the lookup gives null or an empty name.
 */
fun String.lookupOrSelf(): String {
    return StringResolver.INSTANCE.findDisplayNameByPhone(this)?.takeIf { it.isNotEmpty() } ?: this
}

/** lookupOrSelf with the number passed in; other JVM name, as the extension takes this one. */
@JvmName("lookupOrSelfOf")
fun lookupOrSelf(phoneNumber: String): String = phoneNumber.lookupOrSelf()

/**
 * Blank input becomes "", which decryptWithKey hands back unchanged.
 */
fun String.decryptString(): String? {
    return this.trimOrEmpty().decryptWithKey(getEncKey())
}

fun String.encryptString(): String {
    return this.trimOrEmpty().encryptWithKey(getEncKey())
}

/**
 * Empty input returns as is, an empty key gives "", and a failure to decode or decrypt gives null.
 */
private fun String.decryptWithKey(key: String): String? {
    if (Utils.nullToEmpty(this).isEmpty()) {
        return this
    }

    if (Utils.nullToEmpty(key).isEmpty()) {
        return ""
    }

    // The text is Base64-decoded first, and the key's UTF-8 bytes are used directly as the AES
    // key.
    val decrypted: ByteArray? = try {
        AesCipherUtil.decryptAes(key.toByteArray(Charset.forName("UTF-8")), Base642.decodeString(this))
    } catch (e: Exception) {
        e.message.orEmpty().logInfo("[Exception]")
        null
    }

    var result: String? = null
    if (decrypted != null) {
        try {
            result = String(decrypted, Charset.forName("UTF-8"))
        } catch (e: Exception) {
            e.message.orEmpty().logInfo("[Exception]")
        }
    }
    return result
}

/**
 * Every failure is logged and ends in "", so callers cannot tell an error from empty input.
 */
private fun String.encryptWithKey(key: String): String {
    if (Utils.nullToEmpty(key).isEmpty()) {
        return ""
    }

    val encrypted: ByteArray? = try {
        AesCipherUtil.encryptAes(
            key.toByteArray(Charset.forName("UTF-8")),
            toByteArray(Charset.forName("UTF-8"))
        )
    } catch (e: InvalidKeyException) {
        e.message.orEmpty().logInfo("[Exception]")
        null
    } catch (e: UnsupportedEncodingException) {
        e.message.orEmpty().logInfo("[Exception]")
        null
    } catch (e: NoSuchAlgorithmException) {
        e.message.orEmpty().logInfo("[Exception]")
        null
    } catch (e: NoSuchPaddingException) {
        e.message.orEmpty().logInfo("[Exception]")
        null
    } catch (e: InvalidAlgorithmParameterException) {
        e.message.orEmpty().logInfo("[Exception]")
        null
    } catch (e: IllegalBlockSizeException) {
        e.message.orEmpty().logInfo("[Exception]")
        null
    } catch (e: BadPaddingException) {
        e.message.orEmpty().logInfo("[Exception]")
        null
    } catch (e: NoClassDefFoundError) {
        e.message.orEmpty().logInfo("[Exception]")
        null
    } catch (e: Exception) {
        e.message.orEmpty().logInfo("[Exception]")
        null
    }

    var result: String? = null
    try {
        // If the encrypt step failed, encrypted is null here; any exception from encoding leaves
        // result null, and orEmpty turns it into "".
        result = String(Base642.encodeBytes(encrypted))
        // Line breaks are stripped so the ciphertext is one unbroken line.
        result = result.trim().replace("\n".toRegex(), "")
        result = result.replace("\r".toRegex(), "")
    } catch (e: NoClassDefFoundError) {
        e.message.orEmpty().logInfo("[Exception]")
    } catch (e: Exception) {
        e.message.orEmpty().logInfo("[Exception]")
    }
    return result.orEmpty()
}

/**
 * The original string is returned untrimmed; only whitespace-only text becomes "".
 */
fun String.trimOrEmpty(): String {
    return if (this.trim().isEmpty()) "" else this
}

fun String.urlDecode(): String {
    // Percent sequences are decoded as UTF-8, and '+' becomes a space.
    return URLDecoder.decode(this, "UTF-8")
}

/**
 * Form encoding as UTF-8: spaces become '+' and other reserved characters become percent
 * sequences.
 */
fun String.urlEncode(): String {
    return URLEncoder.encode(this, "UTF-8")
}

/**
 * The filter receives only the newly typed text, not the whole field, and tests that text against
 * a set of Latin letters, Hangul and some middle-dot characters.
 */
fun getNameInputFilters(): Array<InputFilter> {
    return arrayOf(
        InputFilter { source, start, end, dest, dstart, dend ->
            val pattern =
                Pattern.compile("^[a-zA-Z가-힣ㄱ-ㅎㅏ-ㅣ\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55\\u318D]+$")
            val patternWithSeparators =
                Pattern.compile("^[a-zA-Z가-힣ㄱ-ㅎㅏ-ㅣ\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55\\u318D\\u0020\\u002C\\u22C5\\u002E]+$")

            // separators are only allowed after the first character
            val matches = if (dend == 0) {
                pattern.matcher(source).matches()
            } else {
                patternWithSeparators.matcher(source).matches()
            }

            // Returning "" rejects the typed text, while null keeps it as entered.
            if (!matches) {
                ""
            } else {
                null
            }
        }
    )
}

/**
 * Everything except digits, '+', '#' and '*' is removed, e.g. "(02) 123-4567" becomes "021234567".
 */
fun String.toDialableNumber(): String {
    if (this.isEmpty()) {
        return ""
    }

    return this.replace("([^0-9+#*])".toRegex(), "")
}

/**
 * The receiver is not read; the label depends only on the two flags.
 */
fun String.getPhoneUrlLabel(existPhoneNumber: Boolean, existUrl: Boolean): String {
    return if (existPhoneNumber && existUrl) {
        "전화번호&URL"
    } else if (existPhoneNumber) {
        "전화번호"
    } else if (existUrl) {
        "URL"
    } else {
        "없음"
    }
}

/**
 * The label of an installed app as the launcher shows it; "" when the package is unknown or not
 * installed.
 */
fun Context.getAppName(packageName: String?): String = runCatching {
    packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName.orEmpty(), 0)).toString()
}.getOrDefault("")

/**
 * Only these five package names have a label; every other package gives null.
 */
fun String.getAppName(): String? {
    return when(this) {
        "com.kakao.talk" -> {
            "카카오톡"
        }
        "com.facebook.orca" -> {
            "페이스북 메신저"
        }
        "com.nhn.android.band" -> {
            "네이버 밴드"
        }
        "com.instagram.android" -> {
            "인스타그램"
        }
        "org.telegram.messenger" -> {
            "텔레그램"
        }
        else -> null
    }
}

fun getEncKey(): String {
    val key: String
    // Which key is used depends on whether the native library loaded, so data encrypted under one
    // key will not decrypt under the other. Without the library this is the fallback key that
    // AesCipherUtil.encryptString uses too: an AES key is 16, 24 or 32 bytes long, and a key of
    // another length made every encryption fail and send "".
    if (NativeCall.libraryLoaded) {
        key = NativeCall.getInstance().encKey()
    } else {
        key = "AES_KEY_16_BYTES"
    }

    return key
}
