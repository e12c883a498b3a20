package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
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

    /**
     * Uses whatever default binding component is set globally through DataBindingUtil, which may
     * be none. The call popup's banner handler builds its native banner this way.
     */
    @NonNull
    public static BaseNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null root and attachToRoot false, so the caller adds the returned root view
     * to its container itself.
     */
    @NonNull
    public static BaseNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseNativeAdBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.layout_popup_call_banner_ads, null, false, component);
    }
}
