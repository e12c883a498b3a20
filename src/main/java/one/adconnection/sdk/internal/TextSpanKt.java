/*
 * Returns styled copies of a CharSequence, either bold or a resource colour over the first
 * occurrence of a substring, or both colour and bold over the whole text. The input is copied into
 * a new SpannableStringBuilder, so the caller's text is not modified. Colours are resolved through
 * the application context from WhoWhoApp, which must therefore be available.
 */
package one.adconnection.sdk.internal;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.melvevex.whowho.WhoWhoApp;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class TextSpanKt {
   public static final CharSequence applyBold(CharSequence charSequence, String value) {
      Intrinsics.checkNotNullParameter(charSequence, "<this>");
      Intrinsics.checkNotNullParameter(value, "value");
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
      // Only the first match, compared case-sensitively, is styled. For example, text "Save now"
      // with value "now" gives start 5 and a span from 5 to 8. If the value is absent, start is -1
      // and setSpan throws.
      int start = StringsKt.indexOf(spannableStringBuilder, value, 0, false);
      // Style 1 is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted
      // at either edge is not styled.
      spannableStringBuilder.setSpan(new StyleSpan(1), start, value.length() + start, 33);
      return spannableStringBuilder;
   }

   public static final CharSequence applyColor(CharSequence charSequence, String value, int colorRes) {
      Intrinsics.checkNotNullParameter(charSequence, "<this>");
      Intrinsics.checkNotNullParameter(value, "value");
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
      int start = StringsKt.indexOf(spannableStringBuilder, value, 0, false);
      spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(WhoWhoApp.Companion.getAppContext(), colorRes)), start, value.length() + start, 33);
      return spannableStringBuilder;
   }

   public static final CharSequence applyColorAndBold(CharSequence charSequence, int colorRes) {
      Intrinsics.checkNotNullParameter(charSequence, "<this>");
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
      // The span runs from 0 to the full length, so an empty text gets zero-length spans and no
      // visible change.
      spannableStringBuilder.setSpan(new ForegroundColorSpan(WhoWhoApp.Companion.getAppContext().getColor(colorRes)), 0, spannableStringBuilder.length(), 33);
      spannableStringBuilder.setSpan(new StyleSpan(1), 0, spannableStringBuilder.length(), 33);
      return spannableStringBuilder;
   }
}
