package one.adconnection.sdk.internal

/**
 * One log entry: which SDK sent it, what it is about, and its values.
 */
data class LogEvent(
    val source: String,
    val category: String,
    val data: Map<String, Any?>,
    val message: String,
)
