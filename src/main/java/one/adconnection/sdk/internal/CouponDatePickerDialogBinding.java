/*
 * Data-binding class for the coupon date picker dialog layout, exposing its views as final fields
 * plus a CouponViewModel variable. The static inflate methods load dialog_coupon_datepicker
 * through ViewDataBinding.inflateInternal, which returns the concrete binding for that layout with
 * these fields filled from its constructor.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;

public abstract class CouponDatePickerDialogBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;

    public final DatePicker datePicker;

    public final Guideline guideline;

    public final AppCompatImageView closeImage;

    public final ConstraintLayout rootLayout;

    public final Space topSpace;

    public final Space bottomSpace;

    public final Toolbar toolbar;

    public final AppCompatTextView titleText;

    /**
     * Layout variable for the coupon view model; it stays null until something assigns it.
     */
    protected CouponViewModel viewModel;

    /**
     * _bindingComponent and _localFieldCount pass straight to ViewDataBinding, and each view
     * argument is stored unchanged in its field.
     */
    protected CouponDatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, DatePicker datePicker, Guideline guideline, AppCompatImageView closeImage, ConstraintLayout rootLayout, Space topSpace, Space bottomSpace, Toolbar toolbar, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.datePicker = datePicker;
        this.guideline = guideline;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public static CouponDatePickerDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil, which is null when
        // none has been set.
        return CouponDatePickerDialogBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CouponDatePickerDialogBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it; a null root means no parent params at all.
        return ViewDataBinding.<CouponDatePickerDialogBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.dialog_coupon_datepicker, root, attachToRoot, component);
    }
}
