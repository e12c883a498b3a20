package one.adconnection.sdk.internal;

import android.view.View;

/**
 * Helpers the ad-mute layouts share for sizing and placing their buttons; each works on the view
 * it is given, so a layout can pass itself or one of its children.
 */
public interface AdMuteLayout {
    /**
     * The dimension resource in pixels, read from the given view's resources.
     */
    default float getDimension(View view, int resId) {
        return view.getResources().getDimension(resId);
    }

    /**
     * Places a measured child with its top-left corner at (left, top) and its measured size.
     */
    default void layoutChild(View child, int left, int top) {
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    default int getChildWidth(View child) {
        return child.getMeasuredWidth();
    }
}
