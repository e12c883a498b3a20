/*
 * Builds a dialog-style ad overlay with a title and a positive and a negative button, inflated
 * from a layout into this FrameLayout. The constructor turns fixed dp sizes into pixels and finds
 * the child views. onMeasure then caps the content width, derives the height from the title, sizes
 * both buttons equally and remeasures their container. Callers attach handlers through
 * setOnClickListener, which goes to the positive button, and through setNegativeClickListener,
 * then call fadeIn to animate alpha from 0 to 1.
 */
package one.adconnection.sdk.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.naver.gfpsdk.ext.nda.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RewardVideoPreventLeaveView extends FrameLayout implements AdViewContainer, ViewResourceResolver {

    /**
     * All pixel sizes are computed once in the constructor from dp values and truncated to int;
     * being final, they never change afterwards.
     */
    public final int maxWidth;
    public final int minHeight;
    public final int titlePadding;
    public final int sidePadding;
    public final int contentMargin;
    public final int gap;
    public final int buttonHeight;
    /**
     * The box that onMeasure remeasures after resizing the buttons.
     */
    public final LinearLayout buttonContainer;
    public final TextView positiveButton;
    public final TextView negativeButton;
    public final TextView titleView;

    public RewardVideoPreventLeaveView(Context context) {
        // Mask 6 sets bits 2 and 4, so the synthetic constructor passes a null AttributeSet and
        // defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public RewardVideoPreventLeaveView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given AttributeSet and only defaults defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Sets alpha from the fade animator's interpolated fraction; the second animator argument is
     * only null-checked. Because the animator runs from 0 to 1, the fraction equals its value.
     */
    public static final void onFadeUpdate(RewardVideoPreventLeaveView rewardVideoPreventLeaveView, ValueAnimator valueAnimator, ValueAnimator valueAnimator2) {
        Intrinsics.checkNotNullParameter(rewardVideoPreventLeaveView, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator2, "it");
        rewardVideoPreventLeaveView.setAlpha(valueAnimator.getAnimatedFraction());
    }

    /**
     * Each call creates and starts a new animator without cancelling an earlier one, so
     * overlapping calls both write alpha.
     */
    public final void fadeIn() {
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                RewardVideoPreventLeaveView.onFadeUpdate(RewardVideoPreventLeaveView.this, valueAnimatorOfFloat, valueAnimator);
            }
        });
        valueAnimatorOfFloat.setDuration(300L);
        valueAnimatorOfFloat.setInterpolator(EaseInterpolators.EASE_IN);
        Intrinsics.checkNotNullExpressionValue(valueAnimatorOfFloat, "startAnimation$lambda$4");
        valueAnimatorOfFloat.addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
                // A cancelled fade jumps straight to full opacity instead of stopping part way.
                RewardVideoPreventLeaveView.this.setAlpha(1.0f);
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }
        });
        valueAnimatorOfFloat.start();
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Clicks on the view itself are not handled; the listener goes to the positive button
        // only.
        this.positiveButton.setOnClickListener(onClickListener);
    }

    public final void setNegativeClickListener(View.OnClickListener onClickListener) {
        this.negativeButton.setOnClickListener(onClickListener);
    }

    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        // super.onMeasure measures the children first, so the title's measured height read below
        // comes from this pass.
        super.onMeasure(i, i2);
        // Side padding comes off the resolved width before the cap: at density 1, a 400 px spec
        // gives 360, which is under the 374 cap.
        int iResolveSize = View.resolveSize(getSuggestedMinimumWidth(), i) - (this.sidePadding * 2);
        int iResolveSize2 = View.resolveSize(getSuggestedMinimumHeight(), i2);
        int cappedWidth = iResolveSize;
        int maxWidth = this.maxWidth;
        if (cappedWidth > maxWidth) {
            cappedWidth = maxWidth;
        }
        // With a measured title, the height is title + 2 × titlePadding + contentMargin +
        // buttonHeight, but at least minHeight. At density 1, a 40 px title gives 40 + 60 + 20 +
        // 34 = 154, above 136. With a title height of 0, the spec's resolved height is kept.
        if (this.titleView.getMeasuredHeight() > 0) {
            iResolveSize2 = RangesKt.coerceAtLeast(this.titleView.getMeasuredHeight() + (this.titlePadding * 2) + this.contentMargin + this.buttonHeight, this.minHeight);
        }
        // Side padding comes off again from the capped width. Example at density 1: cappedWidth 300,
        // sidePadding 20 gives 260, so each button is 130 - 5 = 125 px wide.
        int buttonRowWidth = cappedWidth - (this.sidePadding * 2);
        ViewGroup.LayoutParams layoutParams = this.positiveButton.getLayoutParams();
        // Both buttons get the same width and the fixed button height; the float result is
        // truncated.
        layoutParams.width = (int) ((buttonRowWidth / 2.0f) - this.gap);
        layoutParams.height = this.buttonHeight;
        ViewGroup.LayoutParams layoutParams2 = this.negativeButton.getLayoutParams();
        layoutParams2.width = (int) ((buttonRowWidth / 2.0f) - this.gap);
        layoutParams2.height = this.buttonHeight;
        // The box is measured again at exactly the capped width and the computed height.
        SafeValueExtensionsKt.remeasure(this.buttonContainer, cappedWidth, iResolveSize2);
    }

    public /* synthetic */ RewardVideoPreventLeaveView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits in mask pick defaults: bit 2 replaces the AttributeSet with null, and bit 4
        // replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public RewardVideoPreventLeaveView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.maxWidth = (int) dpToPixels(this, 374.0f);
        this.minHeight = (int) dpToPixels(this, 136.0f);
        this.titlePadding = (int) dpToPixels(this, 30.0f);
        this.sidePadding = (int) dpToPixels(this, 20.0f);
        this.contentMargin = (int) dpToPixels(this, 20.0f);
        this.gap = (int) dpToPixels(this, 5.0f);
        this.buttonHeight = (int) dpToPixels(this, 34.0f);
        // Inflates the layout with this view as parent, so the lookups below search its children;
        // each lookup throws if its id is missing.
        View.inflate(context, R.layout.gfp__ad__reward_video_prevent_leave, this);
        View viewFindViewById = findViewById(R.id.gfp__ad__reward_video_prevent_leave_container);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(R.id.gfp__a\u2026_prevent_leave_container)");
        this.buttonContainer = (LinearLayout) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.gfp__ad__reward_video_prevent_leave_positive_btn);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(R.id.gfp__a\u2026event_leave_positive_btn)");
        this.positiveButton = (TextView) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.gfp__ad__reward_video_prevent_leave_negative_btn);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(R.id.gfp__a\u2026event_leave_negative_btn)");
        this.negativeButton = (TextView) viewFindViewById3;
        View viewFindViewById4 = findViewById(R.id.gfp__ad__reward_video_prevent_leave_title);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(R.id.gfp__a\u2026ideo_prevent_leave_title)");
        this.titleView = (TextView) viewFindViewById4;
        // Typeface.create with a weight needs API 28; there the title gets weight 500, not italic,
        // while older versions keep the layout's typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.titleView.setTypeface(Typeface.create(null, 500, false));
        }
    }
}
