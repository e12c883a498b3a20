package one.adconnection.sdk.internal

import kotlin.reflect.KProperty

/**
 * Delegate for a nullable value that each set replaces, so the last value written wins (unlike
 * SetOnceDelegate, which keeps the first).
 */
class NullableProperty<T> {
    private var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.value = value
    }
}
