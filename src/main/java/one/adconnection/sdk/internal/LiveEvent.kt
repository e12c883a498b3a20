package one.adconnection.sdk.internal

/**
 * One-shot events of the view models, delivered like SingleLiveEvent (once per value, to one
 * observer).
 */
open class LiveEvent<T> : SingleLiveEvent<T>()

/** An event stream whose values carry nothing of interest. */
fun LiveEvent(): LiveEvent<Any> = LiveEvent<Any>()
