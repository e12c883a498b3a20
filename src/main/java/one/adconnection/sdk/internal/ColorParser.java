package one.adconnection.sdk.internal;

import android.graphics.Color;

public final class ColorParser {
    public static final ColorParser INSTANCE = new ColorParser();

    private ColorParser() {
    }

    /** Parses a color string; a 9-character "#RRGGBBAA" value is reordered to "#AARRGGBB" first. */
    public static final int parseColor(String str) {
        // Only a leading '#' is checked by this OR; a seven or nine character string passes
        // without one.
        if (!str.isEmpty() && (str.charAt(0) == '#' || str.length() == 7 || str.length() == 9)) {
            // Example: "#11223344" becomes "#44112233", so the last pair is read as alpha.
            if (str.length() == 9 && str.charAt(0) == '#') {
                String alpha = str.substring(7);
                String rgb = str.substring(1, 7);
                str = "#" + alpha + rgb;
            }
            return Color.parseColor(str);
        }
        throw new IllegalArgumentException("Unknown color.");
    }
}
