/*
 * Abstract binding for the layout_popup_call_banner_ads_adpopcorn layout. Its native ad view and
 * the binding of an included layout are exposed as final fields set once in the constructor. The
 * static inflate methods obtain the concrete binding through the data binding library.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.whox2.lguplus.R;

public abstract class PopupCallBannerAdsBinding extends ViewDataBinding {
    public final AdPopcornSSPNativeAd adPopcornAd;
    public final BaseNativeAdBinding includedLayout;

    protected PopupCallBannerAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, AdPopcornSSPNativeAd adPopcornAd, BaseNativeAdBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPopcornAd = adPopcornAd;
        this.includedLayout = includedLayout;
    }

    public static PopupCallBannerAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupCallBannerAdsBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // The parent is null and attachToParent is false, so the inflated root comes back detached
        // for the caller to add.
        return ViewDataBinding.<PopupCallBannerAdsBinding>inflateInternal(inflater, R.layout.layout_popup_call_banner_ads_adpopcorn, null, false, _bindingComponent);
    }
}
