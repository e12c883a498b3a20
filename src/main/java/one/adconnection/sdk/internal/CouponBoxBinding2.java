/*
 * Base data binding for a coupon box screen that exposes each view of its layout as a public final
 * field and holds a CouponViewModel variable. A concrete subclass calls the protected constructor
 * with the inflated root view and each child view, then implements setViewModel. The view fields
 * are assigned once there and never change, while viewModel is the only mutable state and is left
 * to subclasses.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;

public abstract class CouponBoxBinding2 extends ViewDataBinding {

    /**
     * Fields are public final so callers reach views directly without lookups; they keep whatever
     * the constructor received, null included, since no argument is checked.
     */
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ConstraintLayout couponLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout sectionLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout emptyLayout;
    public final NestedScrollView scrollView;
    public final CardView cardView;
    public final FrameLayout frameContainer;
    /**
     * The included layout is held as its own binding object, so its views are reached through
     * includedLayout rather than as direct fields of this class.
     */
    public final AlarmToastBinding includedLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView logoImage;
    public final AppCompatImageView arrowImage;
    public final AppCompatImageView closeImage;
    public final AppCompatImageView checkImage;
    public final AppCompatImageView shareImage;
    public final AppCompatImageView infoImage;
    public final ConstraintLayout bottomLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView couponNameText;
    public final AppCompatTextView couponCodeText;
    public final AppCompatTextView expireDateText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView noticeText;
    public final AppCompatTextView countText;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView actionText;
    /**
     * Typed as a plain TextView, unlike the other text fields, so AppCompat-specific methods need
     * a cast on this one.
     */
    public final TextView usageText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView statusText;
    /**
     * Plain View references, usable for visibility or layout changes but with no typed widget API.
     */
    public final View dividerTop;
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerEnd;

    /**
     * Nothing in this class writes viewModel, so it stays null unless a subclass assigns it.
     */
    protected CouponViewModel viewModel;

    /**
     * Arguments map to fields purely by position, and many share a type (six ConstraintLayouts,
     * seven image views and fourteen AppCompatTextViews), so swapping two in a subclass call
     * compiles but wires the wrong view to a field.
     */
    protected CouponBoxBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            ConstraintLayout couponLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout sectionLayout,
            ConstraintLayout footerLayout,
            ConstraintLayout emptyLayout,
            NestedScrollView scrollView,
            CardView cardView,
            FrameLayout frameContainer,
            AlarmToastBinding includedLayout,
            AppCompatImageView iconImage,
            AppCompatImageView logoImage,
            AppCompatImageView arrowImage,
            AppCompatImageView closeImage,
            AppCompatImageView checkImage,
            AppCompatImageView shareImage,
            AppCompatImageView infoImage,
            ConstraintLayout bottomLayout,
            Toolbar toolbar,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView couponNameText,
            AppCompatTextView couponCodeText,
            AppCompatTextView expireDateText,
            AppCompatTextView discountText,
            AppCompatTextView priceText,
            AppCompatTextView descriptionText,
            AppCompatTextView noticeText,
            AppCompatTextView countText,
            AppCompatTextView emptyText,
            AppCompatTextView actionText,
            TextView usageText,
            AppCompatTextView footerText,
            AppCompatTextView statusText,
            View dividerTop,
            View dividerBottom,
            View dividerMiddle,
            View dividerEnd) {
        // Java requires the super call first; it hands the root view and the count of observed
        // local fields to ViewDataBinding before any field here is set.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.couponLayout = couponLayout;
        this.contentLayout = contentLayout;
        this.sectionLayout = sectionLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.scrollView = scrollView;
        this.cardView = cardView;
        this.frameContainer = frameContainer;
        this.includedLayout = includedLayout;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.checkImage = checkImage;
        this.shareImage = shareImage;
        this.infoImage = infoImage;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.couponNameText = couponNameText;
        this.couponCodeText = couponCodeText;
        this.expireDateText = expireDateText;
        this.discountText = discountText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.noticeText = noticeText;
        this.countText = countText;
        this.emptyText = emptyText;
        this.actionText = actionText;
        this.usageText = usageText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerEnd = dividerEnd;
    }

    /**
     * Each concrete binding decides how a new view model is applied; callers go through this
     * setter, since the field itself is protected.
     */
    public abstract void setViewModel(CouponViewModel viewModel);
}
