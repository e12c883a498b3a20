package one.adconnection.sdk.internal

/**
 * A one-argument callback whose result is ignored. Being a Kotlin function type, it can be passed
 * where a `(T) -> Unit` is expected, and Java callers implement or call it through
 * `Object invoke(Object)`.
 */
interface ActionCallback<in T> : (T) -> Unit
