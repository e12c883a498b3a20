package one.adconnection.sdk.internal

/**
 * A one-argument callback whose result is ignored. Being a Kotlin function type, it can be passed
 * where a `(T) -> Unit` is expected, and Java callers implement or call it through
 * `Object invoke(Object)`. It is a [FunctionDelegate], so observers that wrap a callback can
 * compare by the callback they hold.
 */
interface ActionCallback<in T> : (T) -> Unit, FunctionDelegate
