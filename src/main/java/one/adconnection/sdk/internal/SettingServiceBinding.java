package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_mcp_setting_arrow layout's binding: the layout's views that have ids, in the
 * order SettingServiceBindingImpl passes them to the constructor, and the layout's variables,
 * which SettingServiceBindingImpl binds.
 */
public abstract class SettingServiceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSettingService;
    @NonNull
    public final AppCompatImageView ivSettingServiceCancel;
    @NonNull
    public final AppCompatTextView tvSettingServiceCancelDesc;
    @NonNull
    public final AppCompatTextView tvSettingServiceTitle;

    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;

    protected SettingServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clSettingService,
            AppCompatImageView ivSettingServiceCancel,
            AppCompatTextView tvSettingServiceCancelDesc,
            AppCompatTextView tvSettingServiceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSettingService = clSettingService;
        this.ivSettingServiceCancel = ivSettingServiceCancel;
        this.tvSettingServiceCancelDesc = tvSettingServiceCancelDesc;
        this.tvSettingServiceTitle = tvSettingServiceTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
}
