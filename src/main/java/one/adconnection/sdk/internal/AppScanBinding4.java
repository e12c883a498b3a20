/*
 * Holds direct references to the views of an app-scan settings layout, plus the view model bound
 * to that layout. The constructor fills every view field once. Subclasses implement bindViewModel,
 * and the protected viewModel field gives them a place to keep the bound model.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel;

/**
 * Every view field is public and final, so callers reach views without a lookup. Each field is set
 * only in the constructor and cannot change afterwards.
 */
public abstract class AppScanBinding4 extends ViewDataBinding {
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final CardView cardFirst;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final ConstraintLayout layoutThird;
    public final CardView cardSecond;
    /**
     * bannerLayout is itself a binding (BaseLayoutBinding), not a view, so the views inside it are
     * reached through that nested binding.
     */
    public final BaseLayoutBinding bannerLayout;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textDate;
    public final AppCompatTextView textCount;
    public final AppCompatTextView textStatus;
    public final AppCompatTextView textLabel;
    public final AppCompatTextView textValue;
    public final AppCompatTextView textHint;
    public final AppCompatTextView textAction;
    public final AppCompatTextView textFooter;
    public final AppCompatTextView textNote;

    /**
     * Each view argument is stored in the field of the same name. Many arguments share a type, so
     * passing them out of order still compiles but binds the wrong views. _bindingComponent, _root
     * and _localFieldCount go to ViewDataBinding, which keeps the root and sizes its table of
     * observed local fields from the count.
     */
    protected AppScanBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                              Guideline startGuideline, Guideline endGuideline,
                              AppCompatImageView iconFirst, AppCompatImageView iconSecond,
                              AppCompatImageView iconThird, CardView cardFirst, ConstraintLayout layoutFirst,
                              ConstraintLayout layoutSecond, ConstraintLayout layoutThird, CardView cardSecond,
                              BaseLayoutBinding bannerLayout, AppCompatTextView textTitle,
                              AppCompatTextView textSubtitle, AppCompatTextView textDate,
                              AppCompatTextView textCount, AppCompatTextView textStatus,
                              AppCompatTextView textLabel, AppCompatTextView textValue,
                              AppCompatTextView textHint, AppCompatTextView textAction,
                              AppCompatTextView textFooter, AppCompatTextView textNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.cardFirst = cardFirst;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.cardSecond = cardSecond;
        this.bannerLayout = bannerLayout;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textDate = textDate;
        this.textCount = textCount;
        this.textStatus = textStatus;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.textHint = textHint;
        this.textAction = textAction;
        this.textFooter = textFooter;
        this.textNote = textNote;
    }

    /**
     * Accepts null, as the annotation allows; what a null model shows is decided by the
     * implementing subclass.
     */
    public abstract void bindViewModel(@Nullable AppScanViewModel viewModel);

    /**
     * Nullable, so any reader must handle the state where no model has been bound.
     */
    @Nullable
    protected AppScanViewModel viewModel;
}
