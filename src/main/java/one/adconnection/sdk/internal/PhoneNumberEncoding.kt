package one.adconnection.sdk.internal

import android.util.Base64

/**
 * Phone numbers handed to the external recorder plug-in are Base64 text (no line breaks), so they
 * are not readable in the intent extras as plain digits.
 */
fun String.encode(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
