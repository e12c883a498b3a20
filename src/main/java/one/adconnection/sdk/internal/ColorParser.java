/*
 * Converts a color string to a packed ARGB int with Color.parseColor, rejecting some malformed
 * input first.
 */
package one.adconnection.sdk.internal;

import android.graphics.Color;

public final class ColorParser {
    public static final ColorParser INSTANCE = new ColorParser();

    private ColorParser() {
    }

    /** Parses a color string; a 9-character "#RRGGBBAA" value is reordered to "#AARRGGBB" first. */
    public static final int parseColor(String color) {
        // Empty input, or input with no leading '#' and a length other than 7 or 9, fails here.
        // For example, "#11223344" becomes "#44112233" below.
        if (!color.isEmpty() && (color.charAt(0) == '#' || color.length() == 7 || color.length() == 9)) {
            if (color.length() == 9 && color.charAt(0) == '#') {
                String alpha = color.substring(7);
                String rgb = color.substring(1, 7);
                color = "#" + alpha + rgb;
            }
            return Color.parseColor(color);
        }
        throw new IllegalArgumentException("Unknown color.");
    }
}
