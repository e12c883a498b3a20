package one.adconnection.sdk.internal;

import android.view.View;

/**
 * Shows and hides views; hidden views are GONE, so they take no room in the layout.
 */
public final class ViewVisibilityUtil {
    private ViewVisibilityUtil() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
