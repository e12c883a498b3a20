package one.adconnection.sdk.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Keeps the latest value of a view model's LiveData without a lifecycle owner, by observing it
 * forever from construction (so it must be built on the main thread). The owner calls clear() in
 * onCleared, or the observer outlives the view model.
 */
class LiveDataWatcher<T>(private val source: LiveData<T>) {

    /** The last value the source delivered, null until it delivers one. */
    var value: T? = null
        private set

    private val observer = Observer<T> { value = it }

    init {
        source.observeForever(observer)
    }

    fun clear() {
        source.removeObserver(observer)
    }
}
