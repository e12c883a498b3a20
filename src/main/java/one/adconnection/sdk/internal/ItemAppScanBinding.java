/*
 * Data-binding holder for the item_app_scan layout, exposing a check box, a title text view and an
 * AppScanData variable. The static inflate methods create the layout and return it cast to this
 * type. A concrete subclass implements setAppScanData to push the data into the views.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvevex.whowho.data.vo.AppScanData;
import com.whox2.lguplus.R;

public abstract class ItemAppScanBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox checkBox;
    @Bindable
    protected AppScanData mAppScanData;
    @NonNull
    public final AppCompatTextView titleText;
    protected ItemAppScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCheckBox checkBox, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
    }

    public static @NonNull ItemAppScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When no component is given, uses the default binding component set on DataBindingUtil.
        return one.adconnection.sdk.internal.ItemAppScanBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull ItemAppScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the item_app_scan layout is bound to this class.
        return (ItemAppScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_app_scan, root, attachToRoot, component);
    }

    public abstract void setAppScanData(@Nullable AppScanData appScanData);
}
