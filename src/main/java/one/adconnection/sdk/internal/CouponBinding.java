/*
 * An abstract data-binding base for a coupon screen with a toolbar, back and share icons, a title
 * text and a content area. It holds a CouponViewModel and a coupon title as protected variables
 * that subclasses set through the abstract setters. The five view references are fixed at
 * construction and never reassigned.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;

public abstract class CouponBinding extends ViewDataBinding{

    protected CouponViewModel viewModel;

    protected String couponTitle;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Only forwards the binding arguments and stores the views; viewModel and couponTitle stay
     * unset here.
     */
    protected CouponBinding(Object _bindingComponent, View _root, int _localFieldCount
    	            , AppCompatImageView backButton, AppCompatImageView shareButton
    		, ConstraintLayout contentLayout
    	            , Toolbar toolbar, AppCompatTextView titleText) {
    	        super(_bindingComponent, _root, _localFieldCount);
    	        this.backButton = backButton;
    	        this.shareButton = shareButton;
    	        this.contentLayout = contentLayout;
    	        this.toolbar = toolbar;
    	        this.titleText = titleText;
    }


    /**
     * Null is accepted, so implementations must handle a missing title.
     */
    public abstract void setCouponTitle(@Nullable String couponTitle);

    /**
     * Null is accepted, so implementations must handle a missing view model.
     */
    public abstract void setViewModel(@Nullable CouponViewModel viewModel);
}
