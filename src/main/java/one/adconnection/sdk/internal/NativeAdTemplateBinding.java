/*
 * Holds references to a native ad view, the FrameLayout that contains it and a native ad template
 * view. The protected constructor stores each view a subclass passes under the field of the same
 * name, and ViewDataBinding handles the rest.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.igaworks.ssp.part.nativead.view.AdPopcornSSPNativeAdTemplate;

public abstract class NativeAdTemplateBinding extends ViewDataBinding {
    @NonNull
    public final AdPopcornSSPNativeAd adView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AdPopcornSSPNativeAdTemplate templateView;

    protected NativeAdTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdPopcornSSPNativeAd adView, FrameLayout adContainer,
        AdPopcornSSPNativeAdTemplate templateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.adContainer = adContainer;
        this.templateView = templateView;
    }
}
