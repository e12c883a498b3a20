package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_rolling_animation_text layout's binding: the layout's views that have ids, in
 * the order CountTextBinding passes them to the constructor, and the layout's variables, which
 * CountTextBinding binds.
 */
public abstract class CountTextViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView limitText;

    @Bindable
    protected Integer count;
    @Bindable
    protected Integer limit;

    protected CountTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView countText,
            AppCompatTextView limitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.limitText = limitText;
    }

    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return count;
    }

    public abstract void setLimit(@Nullable Integer limit);

    @Nullable
    public Integer getLimit() {
        return limit;
    }
}
