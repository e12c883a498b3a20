/*
 * Supplies a PendingIntent; the nested helper's getIntent ignores its argument and returns null.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Intent;

public interface PendingIntentProvider {
    PendingIntent getPendingIntent();

    abstract class Helper {
        public static Intent getIntent(PendingIntentProvider p) {
            return null;
        }
    }
}
