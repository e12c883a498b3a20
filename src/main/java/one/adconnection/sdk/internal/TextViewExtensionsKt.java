/*
 * Kotlin extension compiled as a static helper: it sets a TextView's text color only when one is
 * given, so null keeps the current color.
 */
package one.adconnection.sdk.internal;

import android.content.res.ColorStateList;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextViewExtensionsKt {
    public static final void setTextColorIfNotNull(TextView textView, ColorStateList color) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (color != null) {
            textView.setTextColor(color);
        }
    }
}
