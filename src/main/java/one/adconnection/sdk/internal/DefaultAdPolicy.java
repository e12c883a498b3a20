package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an ad's landing page in whatever app handles the URL (usually the browser). The URLs are
 * tried in order and the first one that opens wins.
 */
public final class DefaultAdPolicy implements AdPolicy {

    @Override
    public boolean handleClick(Context context, String... urls) {
        for (String url : urls) {
            if (url == null || url.trim().isEmpty()) {
                continue;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Started from outside an activity, the landing page needs its own task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                // Nothing handles this URL; the next one may be handled.
            }
        }
        return false;
    }
}
