/*
 * Abstract data-binding base for the view_shortcut_content layout. It exposes a text view, a
 * container and an icon view as final fields. The layout is inflated through
 * ViewDataBinding.inflateInternal, and the one-argument overload supplies the default binding
 * component.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class ViewShortcutContentBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    public final LinearLayout container;
    public final AppCompatImageView iconView;

    /**
     * Each view reference is stored as given; localFieldCount passes straight to ViewDataBinding.
     */
    protected ViewShortcutContentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textView, LinearLayout container, AppCompatImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.container = container;
        this.iconView = iconView;
    }

    public static ViewShortcutContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewShortcutContentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // hierarchy itself, and no parent layout parameters are applied.
        return (ViewShortcutContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shortcut_content, null, false, component);
    }
}
