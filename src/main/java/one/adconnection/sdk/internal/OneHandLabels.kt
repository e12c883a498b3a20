package one.adconnection.sdk.internal

import com.whox2.lguplus.R

/**
 * Names of the keypad's one-hand modes (off, left hand, right hand), indexed like the stored
 * mode; the keypad logs the chosen one by name.
 */
object OneHandLabels {
    fun getLabels(): Array<String> = ResourceArrays.get(R.array.dialer_onehand)
}
