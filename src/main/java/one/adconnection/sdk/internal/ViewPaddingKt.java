/*
 * Sets a view's padding from dp values given as start/top/end/bottom, converting each to pixels
 * with the display density.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewPaddingKt {
  /**
   * start/end는 Locale(RTL) 고려해서 자동 매핑 dp 값을 받아 dp→px 변환 후 padding 적용
   */
  public static final void setPaddingDp(View view, int start, int top, int end,
      int bottom) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    // View.setPadding takes left and right, so in any non-LTR direction start and end swap: start
    // 4, end 12 in RTL gives left 12, right 4.
    int startDp =
        view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? start : end;
    int endDp =
        view.getLayoutDirection()
            == View.LAYOUT_DIRECTION_LTR ? end : start;
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    // The cast truncates toward zero: 3 dp at density 1.5 is 4.5 and becomes 4 px.
    int startPx = (int) (startDp * context.getResources().getDisplayMetrics().density);
    Context context1 = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context1, "context");
    int topPx = (int) (top * context1.getResources().getDisplayMetrics().density);
    Context context2 = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context2, "context");
    int endPx = (int) (endDp * context2.getResources().getDisplayMetrics().density);
    Context context3 = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context3, "context");
    int bottomPx = (int) (bottom * context3.getResources().getDisplayMetrics().density);
    view.setPadding(startPx, topPx, endPx, bottomPx);
  }
}
