@file:JvmName("StringExtKt")

package com.melvevex.whowho.extension

import android.app.Activity
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.delay

// String helpers for request values. Values that identify the user (ids, phone numbers) go to the
// servers encrypted, the same way StringKt.encryptString does it.

fun String?.toRequestValue(): String = this.orEmpty().encryptString()

fun String?.toRequestParam(): String = this.orEmpty().encryptString()

fun String?.toEncValue(): String = this.orEmpty().encryptString()

fun String?.toStatText(): String = this.orEmpty().encryptString()

fun String?.encrypt(): String = this.orEmpty().encryptString()

fun String?.formatForRequest(): String = this.orEmpty().encryptString()

fun String?.sanitize(): String = this.orEmpty().encryptString()

fun String?.toUserKey(): String = this.orEmpty().encryptString()

fun String?.toPlainNumber(): String = Utils.normalizePhoneNumber(this)

/** Notification key of a number: the same number always gets the same id. */
fun String?.toNotiKey(): Int = Utils.normalizePhoneNumber(this).hashCode()

fun String?.isMyContact(): Boolean = Utils.isInContacts(WhoWhoApp.instance, this)

fun String?.isSafeServiceNumber(): Boolean = Utils.isServiceNumber(this)

fun String?.toNonNullString(): String = this ?: ""

/** The characters from [start] to [end], or [defaultValue] when they are not all there. */
fun String?.substringOrDefault(start: Int, end: Int, defaultValue: String = ""): String {
    if (this == null || start < 0 || end > length || start > end) return defaultValue
    return substring(start, end)
}

fun String?.toast() {
    WhoWhoApp.instance.toast(this)
}

fun removeDots(text: String): String = text.removeDots()

fun Boolean.booleanToInt(): Int = if (this) 1 else 0

// The call test screen shows its popup in three timed steps.

suspend fun Activity.awaitStep1() = delay(1000)

suspend fun Activity.awaitStep2() = delay(1000)

suspend fun Activity.awaitStep3() = delay(1000)
