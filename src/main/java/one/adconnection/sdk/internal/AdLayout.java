package one.adconnection.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The container an ad layout gives a native ad's media; a renderer empties it and adds its own
 * media view.
 */
public class AdLayout extends FrameLayout {
    public AdLayout(@NonNull Context context) {
        super(context);
    }

    public AdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
