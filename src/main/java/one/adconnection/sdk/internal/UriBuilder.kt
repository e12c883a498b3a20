package one.adconnection.sdk.internal

import android.net.Uri

/**
 * Builds request URLs on a base URL. Query values are added as text; a null or blank value is
 * left out, so optional parameters need no checks at the call site.
 */
class UriBuilder private constructor(private val builder: Uri.Builder) {
    fun appendPath(path: String): UriBuilder {
        path.split('/').filter { it.isNotEmpty() }.forEach { builder.appendPath(it) }
        return this
    }

    fun appendQueryParameter(key: String, value: Any?): UriBuilder {
        val text = value?.toString()
        if (!text.isNullOrBlank()) {
            builder.appendQueryParameter(key, text)
        }
        return this
    }

    fun appendQueryParameters(queries: Map<String, Any?>): UriBuilder {
        queries.forEach { (key, value) -> appendQueryParameter(key, value) }
        return this
    }

    fun build(): Uri = builder.build()

    companion object {
        @JvmStatic
        fun fromUrl(url: String): UriBuilder = UriBuilder(Uri.parse(url).buildUpon())
    }
}

/**
 * A tri-state flag as a query value: "1", "0", or left out when unknown.
 */
fun Boolean?.toQueryString(): String? = when (this) {
    true -> "1"
    false -> "0"
    null -> null
}
