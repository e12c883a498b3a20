/*
 * Converts density-independent pixels to pixels through one shared instance.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;

public final class DisplayUtil {

    public static final DisplayUtil INSTANCE = new DisplayUtil();

    private DisplayUtil() {}

    public final int dpToPx(@NonNull Context context, int dp) {
        // Adding 0.5 before truncating rounds: 10 dp at density 2.625 gives 26.75, so 26.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
