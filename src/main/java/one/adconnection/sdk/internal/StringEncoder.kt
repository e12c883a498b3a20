package one.adconnection.sdk.internal

import com.melvevex.whowho.extension.urlEncode

/**
 * Encodes the texts PluginUtil hands to the recorder plug-in (sender name, message text) for transport, with the
 * app's own URL encoding (UTF-8).
 */
object StringEncoder {
    fun encode(value: String): String = value.urlEncode()
}
