/*
 * FrameLayout subclass that adds no behavior; each constructor forwards to FrameLayout's, and the
 * one- and two-argument forms use a default style attribute of 0.
 */
package one.adconnection.sdk.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomFrameLayout extends FrameLayout {
    public CustomFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public CustomFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * FrameLayout's four-argument constructor, which takes a default style resource, exists only
     * from API level 21, so callers on older devices must use another constructor.
     */
    @TargetApi(21)
    public CustomFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }
}
