/*
 * Holds one ad event as plain mutable fields: a timestamp, ad and session ids, and four JSON
 * sections (header, body, footer, extra). Callers set and read them by reference, with no checks;
 * each getter returns whatever was last set, or null.
 */
package one.adconnection.sdk.internal;

public final class AdEventPayload {
    /**
     * -1 marks a timestamp that was never set; setTimestamp accepts any long, including -1 itself.
     */
    private long timestamp = -1L;
    private String adId;
    private String sessionId;
    /**
     * The JSON fields start null and keep the reference passed in, so later edits to that object
     * show through the getters.
     */
    private org.json.JSONObject headerJson;
    private org.json.JSONObject footerJson;
    private org.json.JSONObject bodyJson;
    private org.json.JSONObject extraJson;

    public final String getAdId() {
        return this.adId;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setAdId(String adId) {
        this.adId = adId;
    }

    public final void setHeaderJson(org.json.JSONObject headerJson) {
        this.headerJson = headerJson;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void setFooterJson(org.json.JSONObject footerJson) {
        this.footerJson = footerJson;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setBodyJson(org.json.JSONObject bodyJson) {
        this.bodyJson = bodyJson;
    }

    public final org.json.JSONObject getHeaderJson() {
        return this.headerJson;
    }

    public final void setExtraJson(org.json.JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public final org.json.JSONObject getFooterJson() {
        return this.footerJson;
    }

    public final org.json.JSONObject getBodyJson() {
        return this.bodyJson;
    }

    public final org.json.JSONObject getExtraJson() {
        return this.extraJson;
    }
}
