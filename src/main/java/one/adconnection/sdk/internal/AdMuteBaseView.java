package one.adconnection.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the ad mute view: it holds the container the ad choices view is placed in, filling
 * the frame so the choices view can sit in any corner by its gravity.
 */
public abstract class AdMuteBaseView extends FrameLayout {
    private final FrameLayout adChoicesContainer;

    public AdMuteBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adChoicesContainer = new FrameLayout(context);
        addView(adChoicesContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final FrameLayout getAdChoicesContainer() {
        return adChoicesContainer;
    }
}
