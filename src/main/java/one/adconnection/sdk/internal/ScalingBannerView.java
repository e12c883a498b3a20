/*
 * Shows a banner laid out for a fixed 320 by 480 dp design. It scales the content container so the
 * whole design fits inside the view with its aspect ratio kept. An optional opt-out view is scaled
 * by the same factor.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.coupang.ads.R;
import com.coupang.ads.view.banner.BaseBannerView;
import kotlin.jvm.internal.Intrinsics;

public final class ScalingBannerView extends BaseBannerView {

    private final float baseWidth;
    private final float baseHeight;
    private final View scaleContainer;
    private final View optOutView;

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        float scale;

        // The tighter side sets the scale. With a design of 320 by 480 px, a 640 by 1200 view has
        // ratio 0.53, below 0.67, so scale is 640 / 320 = 2 and the design becomes 960 high. A
        // height of 0 gives a scale of 0.
        float viewAspectRatio = (float) width / (float) height;
        float imageAspectRatio = baseWidth / baseHeight;
        if (viewAspectRatio > imageAspectRatio) {
            scale = (float) height / baseHeight;
        } else {
            scale = (float) width / baseWidth;
        }

        scaleContainer.setScaleX(scale);
        scaleContainer.setScaleY(scale);

        if (optOutView != null) {
            Float layoutParamsWidth = null;
            ViewGroup.LayoutParams layoutParams = optOutView.getLayoutParams();
            if (layoutParams != null) {
              layoutParamsWidth = (float) layoutParams.width;
            }
            // Pins the pivot at the top and at the x given by the layout width, so scaling keeps
            // that point fixed. Without layout params, the current pivot x is kept.
            optOutView.setPivotX(layoutParamsWidth != null ? layoutParamsWidth : optOutView.getPivotX());
            optOutView.setPivotY(0.0f);
            optOutView.setScaleX(scale);
            optOutView.setScaleY(scale);
        }
    }

    /**
     * View를 생성합니다.
     */
    public ScalingBannerView(Context context) {
        this(context, null, 0);
    }

    public ScalingBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalingBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // The base size is converted to pixels because onSizeChanged receives sizes in pixels.
        float dp320 = ContextUtils.dpToPx(context, 320);
        this.baseWidth = dp320;
        this.baseHeight = ContextUtils.dpToPx(context, 480);
        setId(R.id.ads_banner_background);
        View.inflate(context, R.layout.ads_view_banner_320x480, this);
        View findViewById = findViewById(R.id.ads_scale_container);
        // The scale container must exist. The opt-out view may be missing and is then left null.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ads_scale_container)");
        this.scaleContainer = findViewById;
        setBackgroundResource(R.drawable.bg_ads_rectangle_stroke);
        View findViewById2 = findViewById(R.id.ads_placement_opt_out);
        this.optOutView = !(findViewById2 instanceof View) ? null : findViewById2;
    }
}
