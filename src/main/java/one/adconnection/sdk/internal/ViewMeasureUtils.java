package one.adconnection.sdk.internal;

import android.view.View;

/**
 * Measures a view from plain sizes instead of measure specs.
 */
public final class ViewMeasureUtils {
    private ViewMeasureUtils() {
    }

    /**
     * A size of zero or more is measured exactly; a negative one (MATCH_PARENT or WRAP_CONTENT)
     * lets the view take the size it wants.
     */
    public static void measure(View view, int width, int height) {
        view.measure(toMeasureSpec(width), toMeasureSpec(height));
    }

    private static int toMeasureSpec(int size) {
        return size >= 0
                ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
