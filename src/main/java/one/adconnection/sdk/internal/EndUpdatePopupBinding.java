/*
 * Abstract data binding for the end-update popup layout. A subclass constructor hands in two
 * linear layouts and four text views, which stay fixed in public final fields. Subclasses
 * implement setters for an enabled flag and a PermissionItems view model, and inflate builds an
 * instance from the layout resource.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EndUpdatePopupBinding extends ViewDataBinding {
    public final LinearLayout layoutPrimary;
    public final LinearLayout layoutSecondary;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;

    protected Boolean mEnabled;
    protected PermissionItems mViewModel;

    protected EndUpdatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutPrimary, LinearLayout layoutSecondary, TextView textFirst,
        TextView textSecond, TextView textThird, TextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPrimary = layoutPrimary;
        this.layoutSecondary = layoutSecondary;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setViewModel(PermissionItems viewModel);

    public static EndUpdatePopupBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EndUpdatePopupBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and attachToParent false, so the returned root view is detached
        // and the caller must add it to a window or container itself.
        return (EndUpdatePopupBinding) inflateInternal(inflater, com.whox2.lguplus.R.layout.end_update_popup_layout, null, false, component);
    }
}
