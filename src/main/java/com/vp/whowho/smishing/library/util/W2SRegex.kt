package com.vp.whowho.smishing.library.util

import com.vp.whowho.smishing.library.database.AppDatabase
import com.vp.whowho.smishing.library.database.tables.base.regex.TableLinkUrl
import com.vp.whowho.smishing.library.database.tables.base.regex.TablePhoneNumber

/**
 * The phone number and link URL patterns of the library's regex tables (TablePhoneNumber,
 * TableLinkUrl), compiled once and kept for the extract functions, which have no Context. The
 * tables are read on first use once the database exists, and again by SmishingDao.onRegexUpdated
 * after a rule update. A stored pattern that does not compile is skipped.
 */
object W2SRegex {
    @Volatile
    private var loaded = false

    @Volatile
    var phoneNumberPatterns: List<Regex> = emptyList()
        private set

    @Volatile
    var linkUrlPatterns: List<Regex> = emptyList()
        private set

    fun update(phoneNumbers: List<TablePhoneNumber>, linkUrls: List<TableLinkUrl>) {
        phoneNumberPatterns = phoneNumbers.mapNotNull { compile(it.regEx) }
        linkUrlPatterns = linkUrls.mapNotNull { compile(it.regEx) }
        loaded = true
    }

    /**
     * Reads both tables straight from the open database, without a coroutine, the first time the
     * patterns are needed. Before anything has built the database there is nothing stored yet,
     * and the built-in patterns alone are used.
     */
    fun ensureLoaded() {
        if (loaded) return
        val database = AppDatabase.getInstance() ?: return
        try {
            val db = database.openHelper.readableDatabase
            val phoneNumbers = mutableListOf<TablePhoneNumber>()
            db.query("SELECT id, regEx FROM TablePhoneNumber").use { cursor ->
                while (cursor.moveToNext()) {
                    phoneNumbers += TablePhoneNumber(cursor.getInt(0), cursor.getString(1))
                }
            }
            val linkUrls = mutableListOf<TableLinkUrl>()
            db.query("SELECT id, regEx FROM TableLinkUrl").use { cursor ->
                while (cursor.moveToNext()) {
                    linkUrls += TableLinkUrl(cursor.getInt(0), cursor.getString(1))
                }
            }
            update(phoneNumbers, linkUrls)
        } catch (e: Exception) {
            W2SDebug.INSTANCE.print("[W2SRegex] ${e.message}")
        }
    }

    private fun compile(pattern: String?): Regex? {
        if (pattern.isNullOrEmpty()) return null
        return try {
            Regex(pattern)
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Phone numbers in the text: those of the built-in pattern (getPhoneNumberList) and those matched by
 * the stored phone number patterns, each with separators removed and kept once. Null when there is
 * none.
 */
fun String.extractPhoneNumbers(): List<String>? {
    W2SRegex.ensureLoaded()
    val numbers = LinkedHashSet<String>()
    getPhoneNumberList()?.let { numbers.addAll(it) }
    for (regex in W2SRegex.phoneNumberPatterns) {
        regex.findAll(this).forEach { match ->
            // The same separators as getPhoneNumberList are dropped, so both sources agree.
            val number = match.value.replace("--", "").replace("-", "").replace(" ", "")
                .replace(".", "").replace("_", "").replace(")", "")
            if (number.isNotEmpty()) numbers.add(number)
        }
    }
    return numbers.toList().ifEmpty { null }
}

/**
 * Links in the text: web addresses that start with a scheme or a known shortener host
 * (getShortUrlList). The list is empty, never null, when there is none.
 */
fun String.extractUrls(): List<String> {
    return getShortUrlList() ?: emptyList()
}

/**
 * The same as [String.extractUrls], for callers that pass the text as an argument.
 */
@JvmName("extractUrlsOf")
fun extractUrls(text: String): List<String> = text.extractUrls()

/**
 * Link URLs sent with a warning-level request: the links of [String.extractUrls] and whatever the
 * stored link URL patterns match, kept once. Null when there is none.
 */
fun String.extractLinkUrls(): List<String>? {
    W2SRegex.ensureLoaded()
    val urls = LinkedHashSet<String>(extractUrls())
    for (regex in W2SRegex.linkUrlPatterns) {
        regex.findAll(this).forEach { match ->
            if (match.value.isNotEmpty()) urls.add(match.value)
        }
    }
    return urls.toList().ifEmpty { null }
}

/**
 * Web addresses written in the text that are not links by [String.extractUrls] (no scheme and no
 * known shortener host, such as "example.com/event"). Null when there is none.
 */
fun String.extractNoticeUrls(): List<String>? {
    val links = extractUrls()
    val result = ArrayList<String>()
    val m = android.util.Patterns.WEB_URL.matcher(this)
    while (m.find()) {
        val url = m.group()
        if (url !in links && url !in result) result.add(url)
    }
    return result.ifEmpty { null }
}

/**
 * The same as [String.extractNoticeUrls], for callers that pass the text as an argument.
 */
@JvmName("extractNoticeUrlsOf")
fun extractNoticeUrls(text: String): List<String>? = text.extractNoticeUrls()
