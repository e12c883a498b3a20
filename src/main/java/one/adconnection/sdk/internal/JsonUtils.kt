package one.adconnection.sdk.internal

import org.json.JSONArray
import org.json.JSONObject

/**
 * Lenient org.json reads for config strings: a text that is not a JSON array, or an element that is
 * not an object, gives null instead of throwing.
 */
object JsonUtils {
    @JvmStatic
    fun toJSONArray(text: String?): JSONArray? = runCatching { JSONArray(text.orEmpty()) }.getOrNull()

    @JvmStatic
    fun getJSONObject(array: JSONArray?, index: Int): JSONObject? = array?.optJSONObject(index)
}
