/*
 * Data binding base class for a header layout. It holds a root ConstraintLayout, an included
 * AppScanHeaderBinding, title and subtitle text views, and a divider view. Both static inflate
 * methods create the binding from R.layout.header_real_time_spam through
 * ViewDataBinding.inflateInternal. The three-argument form fills in DataBindingUtil's default
 * component.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class BaseHeaderBinding extends ViewDataBinding {
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final AppScanHeaderBinding includedBinding;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * A subclass passes in the child views it found. The superclass first records the binding
     * component, the root view and the local field count i.
     */
    protected BaseHeaderBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppScanHeaderBinding appScanHeaderBinding, TextView textView, TextView textView2, View view2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.includedBinding = appScanHeaderBinding;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.divider = view2;
    }

    public static BaseHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static BaseHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The layout id passed here decides which binding class is created, so that class must
        // extend BaseHeaderBinding or the returned value will not fit this type.
        return ViewDataBinding.<BaseHeaderBinding>inflateInternal(inflater, R.layout.header_real_time_spam, root, attachToRoot, component);
    }
}
