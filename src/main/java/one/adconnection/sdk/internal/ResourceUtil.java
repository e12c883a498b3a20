/*
 * Static helpers that read drawables, strings and string arrays from the application context
 * returned by WhoWhoApp.Companion.getAppContext().
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;

import com.melvevex.whowho.WhoWhoApp;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResourceUtil {
    public static final Drawable getDrawableOrNull(int resId) {
        try {
            return WhoWhoApp.Companion.getAppContext().getDrawable(resId);
        } catch (Throwable th) {
            return null;
        }
    }

    public static final String getStringById(int resId) {
        String text = WhoWhoApp.Companion.getAppContext().getString(resId);
        // Unlike the drawable helper, lookup errors propagate here; this check also throws if the
        // platform returns null.
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }

    public static final String[] getStringArrayById(int resId) {
        String[] strArray = WhoWhoApp.Companion.getAppContext().getResources().getStringArray(resId);
        Intrinsics.checkNotNullExpressionValue(strArray, "getStringArray(...)");
        return strArray;
    }
}
