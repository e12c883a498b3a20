package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_mcp_setting_onoff layout's binding: the layout's views that have ids, in the
 * order SettingItemBinding passes them to the constructor, and the layout's variables, which
 * SettingItemBinding binds.
 */
public abstract class ContentBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout secondaryTextView;
    @NonNull
    public final AppCompatToggleButton tbSettingSaveOnoff;
    @NonNull
    public final AppCompatTextView primaryTextView;
    @NonNull
    public final AppCompatTextView rootLayout;

    @Bindable
    protected String primaryText;
    @Bindable
    protected String secondaryText;

    protected ContentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout secondaryTextView,
            AppCompatToggleButton tbSettingSaveOnoff,
            AppCompatTextView primaryTextView,
            AppCompatTextView rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryTextView = secondaryTextView;
        this.tbSettingSaveOnoff = tbSettingSaveOnoff;
        this.primaryTextView = primaryTextView;
        this.rootLayout = rootLayout;
    }

    public abstract void setPrimaryText(@Nullable String primaryText);

    @Nullable
    public String getPrimaryText() {
        return primaryText;
    }

    public abstract void setSecondaryText(@Nullable String secondaryText);

    @Nullable
    public String getSecondaryText() {
        return secondaryText;
    }
}
