package one.adconnection.sdk.internal

import android.os.Bundle

/**
 * Receives the replies of the external recorder plug-in (the message code and its data), for the
 * side that drives the plug-in.
 */
interface RecorderPluginInterface {
    fun onPluginMessage(what: Int, data: Bundle)
}
