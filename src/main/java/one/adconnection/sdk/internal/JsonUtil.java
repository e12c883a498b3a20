/*
 * Null-tolerant helpers over org.json, reached only through the static instance because the
 * constructor is private. Each method swallows JSONException and returns null or the caller's
 * default instead of throwing.
 */
package one.adconnection.sdk.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
   public static final one.adconnection.sdk.internal.JsonUtil instance = new one.adconnection.sdk.internal.JsonUtil();

   private JsonUtil() {
   }

   /**
    * Null, empty or malformed text yields null, not an empty array.
    */
   public final JSONArray parseJsonArray(String json) {
      JSONArray jsonArray = null;
      if (json != null && !"".equals(json)) {
         try {
            jsonArray = new JSONArray(json);
         } catch (JSONException e) {
         }
      }

      return jsonArray;
   }

   /**
    * The default is returned when target is null, the key is absent, or the value cannot be read
    * as an int. For example, {"a":"x"} with default 5 gives 5.
    */
   public final int optInt(JSONObject target, String path, int defaultValue) {
      if (target != null && target.has(path)) {
         try {
            defaultValue = target.getInt(path);
         } catch (JSONException e) {
         }
      }

      return defaultValue;
   }

   /**
    * Returns null for a null or empty array, an out-of-range index, or an element that is not an
    * object.
    */
   public final JSONObject getJsonObject(JSONArray jsonArray, int index) {
      if (jsonArray == null) {
         return null;
      } else if (jsonArray.length() == 0) {
         return null;
      } else {
         JSONObject jsonObject = null;

         try {
            jsonObject = jsonArray.getJSONObject(index);
         } catch (JSONException e) {
         }

         return jsonObject;
      }
   }
}
