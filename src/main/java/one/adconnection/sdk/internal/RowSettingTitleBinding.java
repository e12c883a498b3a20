/*
 * Abstract data-binding base for the row_setting_title layout. It exposes an icon, a container, a
 * title text and a divider view as final fields. The layout is inflated through
 * ViewDataBinding.inflateInternal, and the shorter overload supplies the default binding
 * component.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class RowSettingTitleBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final LinearLayoutCompat container;
    public final AppCompatTextView titleText;
    public final View divider;

    /**
     * Each view reference is stored as given; localFieldCount passes straight to ViewDataBinding.
     */
    protected RowSettingTitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, LinearLayoutCompat container, AppCompatTextView titleText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.divider = divider;
    }

    public static RowSettingTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RowSettingTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes the layout's binding class extends this type; a different type throws
        // ClassCastException.
        return (RowSettingTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_setting_title, parent, attachToParent, component);
    }
}
