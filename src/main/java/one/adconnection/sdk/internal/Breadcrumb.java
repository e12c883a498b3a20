package one.adconnection.sdk.internal;

import java.util.Map;

/**
 * A trace of something that happened before an error, attached to error reports.
 */
public final class Breadcrumb {
    private final String type;
    private final String category;
    private final Map<String, Object> data;
    private final String message;
    private final String level;
    private final long timestampMillis;

    public Breadcrumb(String type, String category, Map<String, Object> data, String message, String level) {
        this.type = type;
        this.category = category;
        this.data = data;
        this.message = message;
        this.level = level;
        this.timestampMillis = System.currentTimeMillis();
    }

    /**
     * Bridge for the defaulted Kotlin parameters: bit 8 of mask gives no message, bit 16 the
     * "info" level.
     */
    public Breadcrumb(String type, String category, Map<String, Object> data, String message, String level, int mask,
            DefaultConstructorMarker marker) {
        this(type, category, data, (mask & 8) != 0 ? null : message, (mask & 16) != 0 ? "info" : level);
    }

    public String getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getLevel() {
        return level;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }
}
