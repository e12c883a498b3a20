/*
 * Abstract binding for a notification banner ad layout that holds the native ad view and the
 * included popup ad binding. Both inflate overloads inflate that one layout; the one-argument form
 * uses the default binding component. A concrete subclass supplies the view references through the
 * constructor.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.whox2.lguplus.R;

public abstract class NotificationBannerAdBinding extends ViewDataBinding {

    @NonNull
    public final AdPopcornSSPNativeAd nativeAd;
    @NonNull
    public final PopupAdBinding adLayout;

    protected NotificationBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdPopcornSSPNativeAd nativeAd, PopupAdBinding adLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAd = nativeAd;
        this.adLayout = adLayout;
    }

    @NonNull
    public static NotificationBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationBannerAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false leave the root detached, so the caller adds it to its own
        // container.
        return ViewDataBinding.<NotificationBannerAdBinding>inflateInternal(inflater, R.layout.layout_popup_notification_banner_ads_adpopcorn, null, false, component);
    }

}
