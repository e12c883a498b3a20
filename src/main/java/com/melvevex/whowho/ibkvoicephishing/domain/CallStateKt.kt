@file:JvmName("CallStateKt")

package com.melvevex.whowho.ibkvoicephishing.domain

/**
 * The call state of a PHONE_STATE broadcast ("IDLE", "RINGING", "OFFHOOK") as the recorder plug-in
 * and the voice-phishing check name it; null for any other text.
 */
fun String.toCallState(): CallState? = CallState.values().firstOrNull { it.typeString == this }
