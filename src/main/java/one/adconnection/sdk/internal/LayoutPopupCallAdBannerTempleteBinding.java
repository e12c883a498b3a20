package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_popup_call_ad_banner_templete layout's binding. No screen reaches into the
 * layout's views, so it holds none beyond the root.
 */
public abstract class LayoutPopupCallAdBannerTempleteBinding extends ViewDataBinding {

    protected LayoutPopupCallAdBannerTempleteBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
