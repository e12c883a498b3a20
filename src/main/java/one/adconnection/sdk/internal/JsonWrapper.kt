package one.adconnection.sdk.internal

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONTokener

/**
 * One parsed JSON value (org.json). A text that does not parse is held as no value, so a bad
 * remote-config list reads as empty instead of throwing.
 */
class JsonWrapper private constructor(private val value: Any?) {

    /** The elements of an array value; any other value gives an empty list. */
    fun toArrayList(): ArrayList<JsonWrapper> {
        val array = value as? JSONArray ?: return arrayListOf()
        return (0 until array.length()).mapTo(ArrayList()) { JsonWrapper(array.opt(it)) }
    }

    /** The value as text; throws JSONException when it is not a JSON string. */
    fun asString(): String = value as? String ?: throw JSONException("Not a string: $value")

    companion object {
        @JvmStatic
        fun parse(text: String?): JsonWrapper =
            JsonWrapper(runCatching { JSONTokener(text.orEmpty()).nextValue() }.getOrNull())
    }
}
