/*
 * Binding for a floating popup that holds a native ad view and a nested popup binding. Both static
 * inflate methods inflate one fixed popup layout; the one-argument form uses the default binding
 * component.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.whox2.lguplus.R;

public abstract class PopupAdsBinding extends ViewDataBinding {

	public final AdPopcornSSPNativeAd adPopcornAd;

	public final CallFloatingAdsPopupBinding adsViewModel;

	protected PopupAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, AdPopcornSSPNativeAd adPopcornAd, CallFloatingAdsPopupBinding adsViewModel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adPopcornAd = adPopcornAd;
		this.adsViewModel = adsViewModel;
	}

	public static PopupAdsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static PopupAdsBinding inflate(LayoutInflater inflater, Object component) {
		// Inflates with no parent and attachToParent set to false, so the caller must add the root
		// view to a window or container itself.
		return (PopupAdsBinding) ViewDataBinding.inflateInternal(
	      inflater, R.layout.layout_popup_call_floating_ads_adpopcorn,
	      null, false, component);
	}
}
