package com.talralin.ads.mediation.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens ad and news links outside the app.
 */
public final class ClickThroughUtil {
    private ClickThroughUtil() {
    }

    /**
     * A new task is needed because the callers (call popups) may hold a service context, not an
     * activity.
     */
    public static void goToBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
