/*
 * Data-binding class for the phishing filter dialog layout, exposing nine option text views, their
 * container and an icon as final fields. The inflate methods load dialog_phishing_filter through
 * ViewDataBinding.inflateInternal with no parent, so the caller has to place the returned root
 * view itself.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PhishingFilterDialogBinding extends ViewDataBinding {
    public final TextView option1Text;

    public final TextView option2Text;

    public final TextView option3Text;

    public final TextView option4Text;

    public final TextView option5Text;

    public final TextView option6Text;

    public final TextView option7Text;

    public final TextView option8Text;

    public final TextView option9Text;

    public final LinearLayout optionsContainer;

    public final ImageView iconImage;

    /**
     * Stores each view argument unchanged, after handing _bindingComponent and _localFieldCount to
     * ViewDataBinding.
     */
    protected PhishingFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView option1Text, TextView option2Text, TextView option3Text, TextView option4Text, TextView option5Text, TextView option6Text, TextView option7Text, TextView option8Text, TextView option9Text, LinearLayout optionsContainer, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.option1Text = option1Text;
        this.option2Text = option2Text;
        this.option3Text = option3Text;
        this.option4Text = option4Text;
        this.option5Text = option5Text;
        this.option6Text = option6Text;
        this.option7Text = option7Text;
        this.option8Text = option8Text;
        this.option9Text = option9Text;
        this.optionsContainer = optionsContainer;
        this.iconImage = iconImage;
    }

    public static PhishingFilterDialogBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return PhishingFilterDialogBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PhishingFilterDialogBinding inflateWithComponent(
            LayoutInflater inflater,
            Object component
    ) {
        // With a null parent and attachToRoot false, no parent layout params are applied and the
        // root comes back detached.
        return ViewDataBinding.<PhishingFilterDialogBinding>inflateInternal(
                inflater,
                com.whox2.lguplus.R.layout.dialog_phishing_filter,
                null,
                false,
                component
        );
    }
}
