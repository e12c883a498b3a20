package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser

/*
 * The XmlCreator helpers in extension form, for the VAST models' `xpp.getContent()` style. They
 * live at top level because an extension inside XmlCreator would clash on the JVM with the plain
 * helper of the same name.
 */

/**
 * Trimmed value of the attribute on the current start tag; null when absent.
 */
fun XmlPullParser.getStringAttributeValue(name: String): String? = getAttributeValue(null, name)?.trim()

/**
 * Null when the attribute is absent or not a whole number.
 */
fun XmlPullParser.getIntegerAttributeValue(name: String): Int? = getStringAttributeValue(name)?.toIntOrNull()

/**
 * Only "true" and "false" (any case) count; anything else reads as absent.
 */
fun XmlPullParser.getBooleanAttributeValue(name: String): Boolean? =
    when (getStringAttributeValue(name)?.lowercase()) {
        "true" -> true
        "false" -> false
        else -> null
    }

fun XmlPullParser.getBooleanAttributeValue(name: String, defaultValue: Boolean): Boolean =
    getBooleanAttributeValue(name) ?: defaultValue

/**
 * Reads the text of the current element (CDATA included) and leaves the parser on its end tag.
 * Blank text reads as null.
 */
fun XmlPullParser.getContent(): String? {
    val builder = StringBuilder()
    var depth = 1
    while (depth > 0) {
        when (next()) {
            XmlPullParser.START_TAG -> depth++
            XmlPullParser.END_TAG -> depth--
            XmlPullParser.TEXT, XmlPullParser.CDSECT -> if (depth == 1) builder.append(text)
            XmlPullParser.END_DOCUMENT -> depth = 0
        }
    }
    return builder.toString().trim().ifBlank { null }
}

/**
 * Walks the children of the current element up to its end tag. A child whose name has a handler
 * is given to it; any other child, and whatever a handler leaves unread, is skipped.
 */
fun XmlPullParser.parseElements(vararg handlers: Pair<String, () -> Unit>) {
    val parentDepth = depth
    while (true) {
        val event = next()
        if (event == XmlPullParser.END_DOCUMENT) return
        if (event == XmlPullParser.END_TAG && depth == parentDepth) return
        if (event != XmlPullParser.START_TAG) continue
        val childDepth = depth
        val handler = handlers.firstOrNull { it.first == name }?.second
        if (handler == null) {
            skipElement()
            continue
        }
        handler()
        if (eventType == XmlPullParser.START_TAG && depth == childDepth) {
            skipElement()
        }
    }
}

/**
 * Moves from the current start tag past everything inside to its end tag.
 */
fun XmlPullParser.skipElement() {
    if (eventType != XmlPullParser.START_TAG) return
    var level = 1
    while (level > 0) {
        when (next()) {
            XmlPullParser.START_TAG -> level++
            XmlPullParser.END_TAG -> level--
            XmlPullParser.END_DOCUMENT -> return
        }
    }
}
