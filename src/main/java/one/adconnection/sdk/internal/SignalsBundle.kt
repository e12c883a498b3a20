package one.adconnection.sdk.internal

import android.os.Bundle

/**
 * Bidding signals gathered from several providers at once, keyed by provider type name.
 */
class SignalsBundle {
    private val signals = Bundle()

    /**
     * A copy, so the caller's bundle does not change when a late provider answers.
     */
    fun toBundle(): Bundle = synchronized(signals) { Bundle(signals) }
}
