package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_popup_call_banner_ads layout's binding: the layout's views that have ids, in
 * the order NativeAdBinding passes them to the constructor, and the layout's variables, which
 * NativeAdBinding binds.
 */
public abstract class BaseNativeAdBinding extends ViewDataBinding {
    @NonNull
    public final Button callToActionId;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FrameLayout viewInfo;

    protected BaseNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button callToActionId,
            ConstraintLayout layoutRoot,
            ImageView ivIcon,
            ImageView ivInfo,
            TextView tvDescription,
            TextView tvTitle,
            FrameLayout viewInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callToActionId = callToActionId;
        this.layoutRoot = layoutRoot;
        this.ivIcon = ivIcon;
        this.ivInfo = ivInfo;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.viewInfo = viewInfo;
    }
}
