package one.adconnection.sdk.internal

/**
 * The id as the number a request body carries: a null or non-numeric id (after trimming) becomes
 * 0 rather than failing the request.
 */
fun String?.nullCheck(): Int = this?.trim()?.toIntOrNull() ?: 0
