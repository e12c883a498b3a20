package one.adconnection.sdk.internal

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-shot events (navigation, toasts): each value set is delivered to one observer
 * once, and is not delivered again when an observer re-subscribes after a configuration change.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Fires the event without a value. */
    @MainThread
    fun call() {
        value = null
    }
}

/** Fires an event that carries nothing: its observers take the Unit value (never null). */
@MainThread
fun SingleLiveEvent<Unit>.trigger() {
    value = Unit
}

/** An event stream whose values carry nothing of interest (the event itself is the message). */
fun SingleLiveEvent(): SingleLiveEvent<Any> = SingleLiveEvent<Any>()
