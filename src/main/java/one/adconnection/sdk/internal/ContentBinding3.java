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
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatToggleButton tbSettingSaveOnoff;
    @NonNull
    public final AppCompatTextView secondaryTextView;
    @NonNull
    public final AppCompatTextView primaryTextView;

    @Bindable
    protected String primaryText;
    @Bindable
    protected String secondaryText;

    protected ContentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout,
            AppCompatToggleButton tbSettingSaveOnoff,
            AppCompatTextView secondaryTextView,
            AppCompatTextView primaryTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tbSettingSaveOnoff = tbSettingSaveOnoff;
        this.secondaryTextView = secondaryTextView;
        this.primaryTextView = primaryTextView;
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
