/*
 * Appends a timestamped line to a TextView, only while the app's popup advertisement log
 * preference is switched on.
 */
package one.adconnection.sdk.internal;

import android.widget.TextView;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.util.Utils;

import kotlin.jvm.internal.Intrinsics;

public abstract class PopupLogUtilsKt {
    public static final void appendLog(TextView textView, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(charSequence, "log");
        // Any failure, such as the app instance or its preferences being unavailable, is dropped
        // without touching the view further.
        try {
            if (WhoWhoApp.Companion.getInstance().getPrefs().getPopupAdvertisementLog()) {
                // Each entry starts on a new line with an hour:minute:second stamp and a slash
                // before the text.
                textView.append("\n" + Utils.instance.formatDate("HH:mm:ss") + " / ");
                textView.append(charSequence);
            }
        } catch (Throwable th) {
            // Swallowed on purpose; see above.
        }
    }
}
