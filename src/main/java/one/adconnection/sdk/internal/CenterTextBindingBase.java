package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the home_point_recent_footer layout's binding: the layout's views that have ids, in the
 * order CenterTextBinding passes them to the constructor, and the layout's variables, which
 * CenterTextBinding binds.
 */
public abstract class CenterTextBindingBase extends ViewDataBinding {
    @NonNull
    public final Guideline centerLine;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView subtitleView;

    @Bindable
    protected String titleValue;
    @Bindable
    protected String subtitleValue;
    @Bindable
    protected String footerValue;

    protected CenterTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline centerLine,
            TextView titleView,
            TextView footerView,
            TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLine = centerLine;
        this.titleView = titleView;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitleText(@Nullable String titleValue);

    @Nullable
    public String getTitleText() {
        return titleValue;
    }

    public abstract void setSubtitleText(@Nullable String subtitleValue);

    @Nullable
    public String getSubtitleText() {
        return subtitleValue;
    }

    public abstract void setFooterText(@Nullable String footerValue);

    @Nullable
    public String getFooterText() {
        return footerValue;
    }
}
