/*
 * Declares the view references and two bindable variables for the permission alert dialog layout,
 * leaving both variable setters to a concrete subclass. The protected constructor receives each
 * view already looked up and stores it in a final field. The static inflate methods build the
 * binding from the layout resource without a parent. Callers reach the views through the public
 * fields and supply data through setDialogData and setAgreed.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvevex.whowho.common.AppLiveData;

public abstract class PermissionAlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView iconTop;

    @NonNull
    public final Guideline centerGuide;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconBottom;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final AppCompatButton closeButton;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final ImageView iconExtra;

    /**
     * Backing fields for the two bindable variables; this class only declares them, and their
     * setters are abstract.
     */
    @Bindable
    protected AppLiveData.Tuples4 dialogData;

    @Bindable
    protected Boolean agreed;

    /**
     * Parameters arrive in a different order from the field declarations, so each view is matched
     * by name; swapping two arguments of the same type would still compile.
     */
    protected PermissionAlertDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView detailText, TextView descriptionText, TextView noticeText,
            TextView titleText, AppCompatButton cancelButton, Guideline centerGuide,
            AppCompatButton confirmButton, TextView linkText, AppCompatButton closeButton,
            ImageView iconTop, ImageView iconLeft, ImageView iconRight, ImageView iconBottom,
            ImageView iconExtra, View divider, TextView labelOne, TextView labelTwo,
            TextView labelThree, TextView labelFour, TextView labelFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.descriptionText = descriptionText;
        this.iconTop = iconTop;
        this.centerGuide = centerGuide;
        this.confirmButton = confirmButton;
        this.iconLeft = iconLeft;
        this.labelTwo = labelTwo;
        this.titleText = titleText;
        this.linkText = linkText;
        this.divider = divider;
        this.iconBottom = iconBottom;
        this.noticeText = noticeText;
        this.labelThree = labelThree;
        this.labelFive = labelFive;
        this.iconRight = iconRight;
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
        this.iconExtra = iconExtra;
    }

    public static PermissionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned binding's root is detached
        // and the caller must place it, for example as a dialog's content view.
        return ViewDataBinding.<PermissionAlertDialogBinding>inflateInternal(inflater,
                com.whox2.lguplus.R.layout.permission_alert_dialog, null, false, component);
    }

    /**
     * Implemented by the concrete subclass; accepts null.
     */
    public abstract void setAgreed(@Nullable Boolean agreed);

    public abstract void setDialogData(@Nullable AppLiveData.Tuples4 dialogData);
}
