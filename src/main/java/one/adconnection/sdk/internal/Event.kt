package one.adconnection.sdk.internal

/**
 * Wraps a value posted through LiveData so that it is handled once: the first
 * getContentIfNotHandled returns it, later calls return null; peekContent always returns it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
