package one.adconnection.sdk.internal

import kotlin.reflect.KProperty

/**
 * Delegate for a setting that other threads read: starts at the given value, and each set is
 * seen by every later get.
 */
class PropertyHolder<T>(initialValue: T) {
    @Volatile
    private var value: T = initialValue

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
