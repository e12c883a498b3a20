package one.adconnection.sdk.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A server answer read as loose JSON, for the endpoints whose fields callers pick by name
 * (ResponseConverterFactory builds it from the response body). Reads never throw: a missing key or
 * a value of another kind gives "" or 0, a missing child gives an empty response, and a body that
 * is not JSON parses to an empty response.
 */
public final class JsonResponse {
    public static final Companion2 companion = new Companion2();

    /** A JSONObject, a JSONArray, or null for an empty response. */
    private final Object value;

    private JsonResponse(Object value) {
        this.value = value;
    }

    /**
     * The JSON text of the response ("" for an empty one), for callers that read it into a typed
     * model with Gson.
     */
    @Override
    public String toString() {
        return value == null ? "" : value.toString();
    }

    /**
     * True when there is nothing to read: no JSON at all, or an object or array without entries.
     */
    public boolean isEmpty() {
        if (value instanceof JSONObject) {
            return ((JSONObject) value).length() == 0;
        }
        if (value instanceof JSONArray) {
            return ((JSONArray) value).length() == 0;
        }
        return true;
    }

    /**
     * The object or array under key, as its own response.
     */
    public JsonResponse getChild(String key) {
        if (value instanceof JSONObject) {
            Object child = ((JSONObject) value).opt(key);
            if (child instanceof JSONObject || child instanceof JSONArray) {
                return new JsonResponse(child);
            }
        }
        return new JsonResponse(null);
    }

    /**
     * Same as getChild; both names are used by the callers.
     */
    public JsonResponse getObject(String key) {
        return getChild(key);
    }

    /**
     * The elements of an array response, each as its own response; empty for anything else.
     */
    public ArrayList<JsonResponse> toList() {
        ArrayList<JsonResponse> list = new ArrayList<>();
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                list.add(new JsonResponse(array.opt(i)));
            }
        }
        return list;
    }

    public String getString(String key) {
        if (value instanceof JSONObject) {
            return ((JSONObject) value).optString(key, "");
        }
        return "";
    }

    public int getInt(String key) {
        if (value instanceof JSONObject) {
            return ((JSONObject) value).optInt(key, 0);
        }
        return 0;
    }

    /**
     * The value under key as a boolean (also "true"/"false" text); false when missing. A number is
     * true when not zero: the wallet reads the bank check's transactionNo both ways.
     */
    public boolean getBoolean(String key) {
        if (value instanceof JSONObject) {
            Object found = ((JSONObject) value).opt(key);
            if (found instanceof Number) {
                return ((Number) found).longValue() != 0L;
            }
            return ((JSONObject) value).optBoolean(key, false);
        }
        return false;
    }

    /**
     * A value object that fills itself from a response (convert returns the object, filled when
     * given a response and left as it was otherwise).
     */
    public abstract static class Convertible {
        public abstract Object convert(Object jsonData);
    }

    public static final class Companion2 {
        private Companion2() {
        }

        /**
         * Reads an object or array body; blank or malformed text gives an empty response.
         */
        public JsonResponse parse(String json) {
            String text = json == null ? "" : json.trim();
            try {
                if (text.startsWith("{")) {
                    return new JsonResponse(new JSONObject(text));
                }
                if (text.startsWith("[")) {
                    return new JsonResponse(new JSONArray(text));
                }
            } catch (org.json.JSONException e) {
                // Not JSON: treated like an empty body.
            }
            return new JsonResponse(null);
        }
    }
}
