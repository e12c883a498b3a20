/*
 * Static helpers that append a localized unit string: a price formatted by PriceFormatter gets the
 * HANWON suffix, and a number gets the percentage suffix.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.coupang.ads.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class UnitFormatKt {
  public static final String formatWithUnit(String amount, Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // A null amount, or a null result from the formatter, yields null instead of a bare suffix.
    if (amount == null) return null;
    String formatted = PriceFormatter.INSTANCE.format(amount);
    if (formatted == null) return null;
    return formatted + context.getResources().getString(R.string.HANWON);
  }

  public static final String formatPercent(Number amount, Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    if (amount == null) return null;
    return amount + context.getResources().getString(R.string.percentage);
  }
}
