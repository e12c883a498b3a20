package one.adconnection.sdk.internal

/**
 * Both names are resolved once, on first access. A failed lookup falls back to a fixed name
 * instead of throwing from initialization.
 */
object CoroutineClassNames {

    private val placeholderStackTrace: StackTraceElement =
        CallerTraceLocator().getCallerTrace()

    // Falls back to the fixed class name when the lookup fails
    private val baseContinuationClassName: String? = try {
        Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
    } catch (t: Throwable) {
        "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
    }

    private val stackTraceRecoveryClassName: String? = try {
        CoroutineClassNames::class.java.canonicalName
    } catch (t: Throwable) {
        "kotlinx.coroutines.internal.StackTraceRecoveryKt"
    }

    // Returns the exception as it is, without touching its stack trace
    @JvmStatic
    fun passThrough(exception: Throwable): Throwable = exception
}
