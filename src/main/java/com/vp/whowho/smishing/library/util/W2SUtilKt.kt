/*
 * Extension functions that pull distinct phone numbers and web or short URLs out of message text,
 * or bold a keyword in a CharSequence; the list functions return null instead of an empty list,
 * and no state is shared between them.
 */
@file:JvmName("W2SUtilKt")

package com.vp.whowho.smishing.library.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

fun String.getPhoneNumberList() : List<String>? {
    // Accepts a listed prefix, an optional separator, a 3–4 digit middle and a 4-digit end, e.g.
    // "010-1234-5678" or "02)123 4567".
    val regex = Regex("\\b(010|070|080|090|013|02|0[3-6][0-9])(--|-|\\s|\\.|_|\\))?([0-9]{3,4})(—-|-|\\s|\\.|_)?[0-9]{4}\\b")
    val result = regex.findAll(this)
    // Separators are stripped before distinct(), so "010-1234-5678" and "010 1234 5678" both
    // become "01012345678" and collapse into one entry.
    val resultList = result.map {
        it.value.replace("--", "")
        .replace("-", "")
        .replace(" ", "")
        .replace(".", "")
        .replace("_", "")
        .replace(")", "")
    }.distinct().toList()
    return resultList.ifEmpty { null }
}

fun String.getShortUrlList(): List<String>? {
    val io = java.util.ArrayList<String>()
    val m = android.util.Patterns.WEB_URL.matcher(this)
    while (m.find()) {
        io.add(m.group())
    }
    // A WEB_URL match is kept only if it starts with a scheme or a listed host; startsWith is
    // case-sensitive, so "BIT.LY/x" is dropped.
    return io.distinct().filter {
        it.startsWith("http://") || it.startsWith("https://") ||
                it.startsWith("url.kr") || it.startsWith("zrr.kr") || it.startsWith("bit.ly") ||
                it.startsWith("me2.kr") || it.startsWith("han.gl") || it.startsWith("abit.ly") ||
                it.startsWith("tinyurl.com") || it.startsWith("vo.la") || it.startsWith("coupa.ng") ||
                it.startsWith("forms.gle") || it.startsWith("muz.so") || it.startsWith("youtu.be") ||
                it.startsWith("h7.is") || it.startsWith("iii.im") || it.startsWith("t2m.kr") ||
                it.startsWith("bit.do") || it.startsWith("asq.kr") || it.startsWith("cutt.ly") ||
                it.startsWith("c11.kr") || it.startsWith("a.did.as") || it.startsWith("orl.kr") ||
                it.startsWith("bitly.kr") || it.startsWith("siv.ink") || it.startsWith("urls.kr") ||
                it.startsWith("apply.do") || it.startsWith("Shortest.link") || it.startsWith("bltly.link") ||
                it.startsWith("baas.kr") || it.startsWith("kidikidipush.page.link")
    }.toList().ifEmpty { null }
}

fun CharSequence.boldText(keyword: String): CharSequence =
    SpannableStringBuilder(this).apply {
        // Only the first occurrence is bolded; when the keyword is absent, indexOf gives -1, no
        // span is set and the text comes back unstyled.
        val startIndex = this.indexOf(keyword)
        val endIndex = startIndex + keyword.length
        if (startIndex >= 0) setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
