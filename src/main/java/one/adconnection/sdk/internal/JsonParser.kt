package one.adconnection.sdk.internal

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implemented by the companions of the models the ad server sends: parse turns one object into
 * the model (null when it is missing or malformed), and the helpers parse the nested arrays and
 * maps the same way, leaving out entries that do not parse.
 */
interface JsonParser<T> {
    fun parse(obj: JSONObject?): T?

    fun toStringList(array: JSONArray?): List<String> {
        if (array == null) return emptyList()
        return (0 until array.length()).mapNotNull { array.opt(it)?.toString() }
    }

    fun <E> toObjectList(array: JSONArray?, creator: (JSONObject) -> E?): List<E> {
        if (array == null) return emptyList()
        return (0 until array.length()).mapNotNull { index ->
            array.optJSONObject(index)?.let(creator)
        }
    }

    fun <E> toList(array: JSONArray?, creator: (JSONObject) -> E?): List<E> = toObjectList(array, creator)

    /**
     * Values are kept as their text, so numbers and booleans arrive as strings.
     */
    fun toStringMap(obj: JSONObject?): Map<String, String> {
        if (obj == null) return emptyMap()
        return obj.keys().asSequence().associateWith { obj.optString(it) }
    }
}
