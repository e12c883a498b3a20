/*
 * Abstract data-binding base for the row_permission_list layout. It holds an icon and three text
 * views and declares a bind hook for a PermissionList. Both inflate overloads go through
 * ViewDataBinding.inflateInternal. The shorter overload supplies the default binding component.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.PermissionList;
import com.whox2.lguplus.R;

public abstract class RowPermissionListBinding extends ViewDataBinding {
    /**
     * Declared here but written by no method in this class.
     */
    protected PermissionList permissionList;
    public final ImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView subtitleText;

    /**
     * Each view reference is stored as given; localFieldCount passes straight to ViewDataBinding.
     */
    protected RowPermissionListBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
    }

    public abstract void bind(PermissionList permissionList);

    public static RowPermissionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RowPermissionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes the layout's binding class extends this type; a different type throws
        // ClassCastException.
        return (RowPermissionListBinding)inflateInternal(inflater, R.layout.row_permission_list, parent, attachToParent, component);
    }
}
