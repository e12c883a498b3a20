/*
 * View helpers for running code once before the next draw, finding a view's parent or content
 * view, and setting text with HTML, formatting, highlight colors or clamped sizes. The text
 * setters take the TextView as their first argument and write straight to it. The content-view
 * lookup tries the activity window first and falls back to the view's own root.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.StringKtKt;
import com.melvevex.whowho.util.BoldColorSpan;
import com.melvevex.whowho.util.Utils;
import com.naver.ads.NasLogger;

import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewUtils {
    /**
     * findContentView uses INSTANCE for its private lookups.
     */
    public static final ViewUtils INSTANCE = new ViewUtils();
    private static final String LOG_TAG = ViewUtils.class.getSimpleName();

    public static final ViewUtils instance = new ViewUtils();

    private ViewUtils() {
    }

    public static final void doOnPreDraw(final View view, final Runnable runnable) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // The listener removes itself before running, so the runnable runs only on the first
        // pre-draw; returning true lets that frame draw.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Fetches the observer again, because the one that was current at registration may
                // no longer be alive.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                runnable.run();
                return true;
            }
        });
    }

    public static final ViewGroup getParentViewGroup(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewParent parent = view.getParent();
        // Returns null when the view has no parent or its parent is not a ViewGroup.
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }

    private final View findActivityContentView(Context context) {
        // Only an Activity context itself matches; any other context gives null.
        return context instanceof Activity
                ? ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content) : null;
    }

    // Falls back to the root view when it has no content view
    private final View findRootContentView(View view) {
        // The root of an unattached view is just its topmost detached ancestor, so the lookup is
        // logged before it goes on.
        if (!ViewCompat.isAttachedToWindow(view)) {
            NasLogger.Companion companion = NasLogger.Companion;
            Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
            companion.info(LOG_TAG, "Attempting to call View#getRootView() on an unattached View.");
        }
        View rootView = view.getRootView();
        View contentView;
        if (rootView == null) {
            contentView = null;
        } else {
            contentView = rootView.findViewById(android.R.id.content);
        }
        return contentView == null ? view.getRootView() : contentView;
    }

    // Prefers the activity's content view over the one found from the view's root
    public static final View findContentView(View view) {
        Context context;
        View activityContentView;
        // A null view or context skips the activity lookup. A null view also skips the root
        // lookup, so the result is null.
        if (view != null && (context = view.getContext()) != null) {
            activityContentView = INSTANCE.findActivityContentView(context);
        } else {
            activityContentView = null;
        }
        View rootContentView = view != null ? INSTANCE.findRootContentView(view) : null;
        // Example: a view shown in an activity gets the window's content view, even if its own
        // root differs.
        return activityContentView == null ? rootContentView : activityContentView;
    }

    public static final void removeFromParent(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewGroup parentViewGroup = getParentViewGroup(view);
        // A view with no ViewGroup parent is left as it is.
        if (parentViewGroup != null) {
            parentViewGroup.removeView(view);
        }
    }

    /**
     * HTML 형식 문자열을 TextView에 설정한다.
     */
    public static void setFormattedText(TextView setFormattedText, String text) {
        CharSequence spanned = StringKtKt.fromHtml2(text);
        setFormattedText.setText(spanned);
    }

    /**
     * text에서 match가 처음 나오는 부분에 색(또는 굵은 색)을 입힌다.
     * text가 null이면 현재 텍스트에서 찾고, 없으면 대소문자를 무시하고 다시 찾는다.
     */
    public static void highlightMatch(TextView highlightMatch, String text, String match, @ColorInt int matchColor, Boolean isBold) {
        Unit textResult;
        if (text != null) {
            // Throws NullPointerException if match is null while text is given.
            Objects.requireNonNull(match);
            // Case-sensitive search: only the first exact occurrence gets styled.
            int start = StringsKt.indexOf(text, match, 0, false);
            if (start != -1) {
                SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the
                // match stays unstyled. isBold picks BoldColorSpan over a plain
                // ForegroundColorSpan.
                spannable.setSpan(SafeValuesKt.booleanOrDefault$default(isBold, false, 1, null) ? new BoldColorSpan(matchColor) : new ForegroundColorSpan(matchColor), start, start + match.length(), 33);
                highlightMatch.setText(spannable);
            } else {
                // With no match, the text is set without any span.
                highlightMatch.setText(text);
            }

            // Marks that text was given, so the fallback below is skipped.
            textResult = Unit.INSTANCE;
        } else {
            textResult = null;
        }

        // Runs only when text was null, working on what the TextView already shows.
        if (new OptionalValue(textResult).getValue() == null) {
            CharSequence currentText = highlightMatch.getText();
            if (currentText != null) {
                Objects.requireNonNull(match);
                int start;
                // Tries an exact match first; otherwise both sides are lowercased with
                // Locale.ROOT, so the result doesn't depend on the device language. Example: with
                // current text "Hello World" and match "world", the exact search fails, the
                // lowercase search finds index 6, and the span covers 6 to 11.
                if (StringsKt.indexOf(currentText, match, 0, false) == -1) {
                    String current = currentText.toString();
                    Locale locale = Locale.ROOT;
                    String lowerText = current.toLowerCase(locale);
                    String lowerMatch = match.toLowerCase(locale);
                    start = StringsKt.indexOf(lowerText, lowerMatch, 0, false);
                } else {
                    start = StringsKt.indexOf(currentText, match, 0, false);
                }

                if (start != -1) {
                    // Builds the spannable from the current text, which keeps any spans already on
                    // it.
                    SpannableStringBuilder spannable = new SpannableStringBuilder(highlightMatch.getText());
                    spannable.setSpan(SafeValuesKt.booleanOrDefault$default(isBold, false, 1, null) ? new BoldColorSpan(matchColor) : new ForegroundColorSpan(matchColor), start, start + match.length(), 33);
                    highlightMatch.setText(spannable);
                } else {
                    CharSequence value = highlightMatch.getText();
                    highlightMatch.setText(value);
                }
            }
        }

    }

    public static void setFormattedOrEmpty(TextView setFormattedOrEmpty, String text) {
        // A null text is turned into an empty string, so formatText never receives null.
        CharSequence value = Utils.INSTANCE.formatText(text == null ? "" : text);
        setFormattedOrEmpty.setText(value);
    }

    /**
     * originalText에서 searchText를 강조해 설정한다.
     * @param searchText 검색할 텍스트
     * @param highlightColorResId 색 리소스 ID (highlightColor가 0일 때 사용)
     * @param highlightColor 강조 색 값
     */
    public static void setHighlightedText(TextView context, String originalText, String searchText, int highlightColorResId, int highlightColor) {
        Utils utils = Utils.INSTANCE;
        int colorRes = highlightColor;
        // colorRes ends up holding a color value in both cases, not a resource id.
        if (highlightColor == 0) {
            Context viewContext = context.getContext();
            colorRes = ContextKt.getColorCompat(viewContext, highlightColorResId);
        }

        context.setText(utils.applyHighlight(originalText, searchText, colorRes));
    }

    /**
     * 색 리소스 ID가 0이 아니면 글자 색을 설정한다.
     */
    public static void setTextColorResource(TextView setTextColorResource, int colorResId) {
        // 0 means no resource, so the current text color is kept.
        if (colorResId != 0) {
            Context viewContext = setTextColorResource.getContext();
            setTextColorResource.setTextColor(ContextKt.getColorCompat(viewContext, colorResId));
        }
    }

    /**
     * 글꼴 배율을 1.0~1.5 범위로 제한해 dp 단위 글자 크기를 설정한다.
     */
    public static void setScaledTextSize(TextView setScaledTextSize, int scale) {
        // In dp; e.g. with scale 14, fontScale 2.0 gives 21, 0.85 gives 14 and 1.2 gives
        // 16.8.
        float configuration = setScaledTextSize.getResources().getConfiguration().fontScale;
        // Both caps are reached exactly at their edges: a fontScale of 1.5 falls to the last
        // branch and gives scale times 1.5, and a fontScale of 1.0 gives scale unchanged.
        if ((double) configuration > 1.5D) {
            // DIP units ignore the system font scale, so the clamped factor here is the only
            // scaling applied.
            setScaledTextSize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) scale * 1.5F);
        } else if ((double) configuration <= 1.0D) {
            setScaledTextSize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) scale * 1.0F);
        } else {
            setScaledTextSize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) scale * configuration);
        }

    }
}
