package one.adconnection.sdk.internal

import android.database.Cursor
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Turns the rows of a content-provider cursor into a Gson array of objects keyed by column name,
 * so the resolvers can map them onto their data classes by field name (SerializedName). Integer
 * and float columns stay numbers, null columns become JSON null, and blob columns are left out.
 */
object CursorJsonConverter {
    /**
     * Reads every row from the first one on; the cursor is left after the last row and is not
     * closed here.
     */
    @JvmStatic
    fun toJsonArray(cursor: Cursor): JsonArray {
        val array = JsonArray()
        if (cursor.moveToFirst()) {
            do {
                val row = JsonObject()
                for (i in 0 until cursor.columnCount) {
                    val name = cursor.getColumnName(i)
                    when (cursor.getType(i)) {
                        Cursor.FIELD_TYPE_INTEGER -> row.addProperty(name, cursor.getLong(i))
                        Cursor.FIELD_TYPE_FLOAT -> row.addProperty(name, cursor.getDouble(i))
                        Cursor.FIELD_TYPE_NULL -> row.add(name, JsonNull.INSTANCE)
                        Cursor.FIELD_TYPE_BLOB -> Unit
                        else -> row.addProperty(name, cursor.getString(i))
                    }
                }
                array.add(row)
            } while (cursor.moveToNext())
        }
        return array
    }
}
