package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Reads resources through the context of the view given, so a view can resolve them for itself or
 * for a child built in code.
 */
public interface ViewResourceResolver {
    default int resolveColor(View view, int colorResId) {
        return ContextCompat.getColor(view.getContext(), colorResId);
    }

    default Drawable resolveDrawable(View view, int drawableResId) {
        return ContextCompat.getDrawable(view.getContext(), drawableResId);
    }

    /**
     * The dimension in whole pixels, rounded as for a size.
     */
    default int resolveDimension(View view, int dimenResId) {
        return view.getResources().getDimensionPixelSize(dimenResId);
    }

    default String resolveString(View view, int stringResId) {
        return view.getResources().getString(stringResId);
    }

    default float dpToPixels(View view, float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
    }
}
