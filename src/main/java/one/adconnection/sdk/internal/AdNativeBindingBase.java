package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_adx_banner layout's binding: the layout's views that have ids, in the order
 * AdNativeBinding passes them to the constructor, and the layout's variables, which
 * AdNativeBinding binds.
 */
public abstract class AdNativeBindingBase extends ViewDataBinding {
    @NonNull
    public final Button buttonGo;
    @NonNull
    public final ImageView imageViewAD;
    @NonNull
    public final ImageView imageViewInfo;
    @NonNull
    public final ImageView imageViewLogo;
    @NonNull
    public final FrameLayout infoViewLayout;
    @NonNull
    public final LinearLayout llBodyText;
    @NonNull
    public final FrameLayout mediaContainerView;
    @NonNull
    public final TextView textViewDesc;
    @NonNull
    public final TextView textViewTitle;

    protected AdNativeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonGo,
            ImageView imageViewAD,
            ImageView imageViewInfo,
            ImageView imageViewLogo,
            FrameLayout infoViewLayout,
            LinearLayout llBodyText,
            FrameLayout mediaContainerView,
            TextView textViewDesc,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonGo = buttonGo;
        this.imageViewAD = imageViewAD;
        this.imageViewInfo = imageViewInfo;
        this.imageViewLogo = imageViewLogo;
        this.infoViewLayout = infoViewLayout;
        this.llBodyText = llBodyText;
        this.mediaContainerView = mediaContainerView;
        this.textViewDesc = textViewDesc;
        this.textViewTitle = textViewTitle;
    }
}
