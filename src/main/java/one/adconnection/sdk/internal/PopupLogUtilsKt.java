package one.adconnection.sdk.internal;

import android.widget.TextView;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.util.Utils;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Appends timestamped lines to a popup log view only when the ad-log preference is on.
 */
public abstract class PopupLogUtilsKt {
    public static final void appendLog(TextView textView, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(charSequence, "log");
        // Any failure, including a preference lookup error, is swallowed, so logging can never
        // break the caller.
        try {
            Result.Companion companion = Result.Companion;
            if (WhoWhoApp.Companion.getInstance().getPrefs().getPopupAdvertisementLog()) {
                textView.append("\n" + Utils.instance.formatDate("HH:mm:ss") + " / ");
                textView.append(charSequence);
            }
            Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            Result.constructor_impl(ResultKt.createFailure(th));
        }
    }
}
