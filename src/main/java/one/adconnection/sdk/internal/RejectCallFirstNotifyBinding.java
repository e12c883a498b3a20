/*
 * Holds the views of the layout_reject_call_first_notify layout for data binding and inflates that
 * layout into a binding of this type. Subclasses supply the views through the constructor, and the
 * static inflate methods delegate to ViewDataBinding.inflateInternal with that layout resource.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class RejectCallFirstNotifyBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final AppCompatCheckBox notifyCheckBox;
    public final LinearLayout contentLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView footerView;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding and keeps each view
     * in a public final field for direct access by callers.
     */
    protected RejectCallFirstNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, AppCompatCheckBox notifyCheckBox, LinearLayout contentLayout, AppCompatTextView titleView, AppCompatTextView descriptionView, AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.notifyCheckBox = notifyCheckBox;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
    }

    /**
     * Uses whatever default component DataBindingUtil currently holds.
     */
    public static RejectCallFirstNotifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true, the inflated root is added to parent.
     */
    public static RejectCallFirstNotifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reject_call_first_notify, parent, attachToParent, component);
    }
}
