package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_common_popup_content_third_permission layout's binding: the layout's views
 * that have ids, in the order PermissionPopupBinding passes them to the constructor, and the
 * layout's variables, which PermissionPopupBinding binds.
 */
public abstract class PermissionPopupBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView alertText;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final AppCompatImageView permissionArrowImage;
    @NonNull
    public final AppCompatImageView permissionCheckImage;
    @NonNull
    public final ConstraintLayout permissionCheckLayout;
    @NonNull
    public final AppCompatTextView tvAgree;

    protected PermissionPopupBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView alertText,
            AppCompatImageView ivLogo,
            AppCompatImageView permissionArrowImage,
            AppCompatImageView permissionCheckImage,
            ConstraintLayout permissionCheckLayout,
            AppCompatTextView tvAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertText = alertText;
        this.ivLogo = ivLogo;
        this.permissionArrowImage = permissionArrowImage;
        this.permissionCheckImage = permissionCheckImage;
        this.permissionCheckLayout = permissionCheckLayout;
        this.tvAgree = tvAgree;
    }
}
