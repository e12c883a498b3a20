package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import com.naver.ads.NasLogger;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();
    private static final String LOG_TAG = ViewUtils.class.getSimpleName();

    private ViewUtils() {
    }

    /**
     * Runs the task once, just before the next draw. The listener removes itself before running,
     * so a throwing task does not stay registered. Returning true lets that draw go ahead.
     */
    public static final void doOnPreDraw(final View view, final Runnable runnable) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                runnable.run();
                return true;
            }
        });
    }

    /**
     * Returns null when the view has no parent or its parent is not a ViewGroup.
     */
    public static final ViewGroup getParentViewGroup(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewParent parent = view.getParent();
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }

    /**
     * Only an Activity context yields a view; any other context gives null.
     */
    private final View findActivityContentView(Context context) {
        return context instanceof Activity
                ? ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content) : null;
    }

    // Falls back to the root view when it has no content view
    private final View findRootContentView(View view) {
        // A detached view is still handled, but its root is then its topmost ancestor rather than
        // a window root. It is only logged at info level.
        if (!ViewCompat.isAttachedToWindow(view)) {
            NasLogger.Companion companion = NasLogger.Companion;
            String logTag = LOG_TAG;
            Intrinsics.checkNotNullExpressionValue(logTag, "LOG_TAG");
            companion.i(logTag, "Attempting to call View#getRootView() on an unattached View.");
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
        // A null view makes both lookups give null, so the result is null.
        if (view != null && (context = view.getContext()) != null) {
            activityContentView = INSTANCE.findActivityContentView(context);
        } else {
            activityContentView = null;
        }
        View rootContentView = view != null ? INSTANCE.findRootContentView(view) : null;
        return activityContentView == null ? rootContentView : activityContentView;
    }

    /**
     * A view with no ViewGroup parent is left untouched.
     */
    public static final void removeFromParent(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewGroup parentViewGroup = getParentViewGroup(view);
        if (parentViewGroup != null) {
            parentViewGroup.removeView(view);
        }
    }
}
