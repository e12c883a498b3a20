package one.adconnection.sdk.internal

/** A one-shot event stream: each value is delivered to one observer once (see [SingleLiveEvent]). */
typealias EventLiveData<T> = SingleLiveEvent<T>
