package one.adconnection.sdk.internal

/**
 * The fields of one loaded AdCrony (MCRF) ad (IMG, ADDes, LINK, ...), read by key; a missing key
 * reads as null. Only what the floating-ad listener reads is here.
 */
class AdCompletionCallback(private val fields: Map<String, String?>) {
    fun getString(key: String): String? = fields[key]
}
