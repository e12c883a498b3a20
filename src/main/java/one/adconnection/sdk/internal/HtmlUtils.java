package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

/**
 * Markup helpers for ad web views.
 */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    /**
     * Returns full documents unchanged and puts a fragment into a minimal document whose viewport
     * is the device width, so a 320dp creative is laid out at 320dp rather than zoomed out.
     */
    @NonNull
    public static String wrapHtml(@NonNull String html) {
        if (html.toLowerCase(java.util.Locale.ROOT).contains("<html")) {
            return html;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,"
                + "user-scalable=no\"><style>body{margin:0;padding:0;}</style></head><body>"
                + html
                + "</body></html>";
    }
}
