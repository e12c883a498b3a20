/*
 * Abstract data binding that holds fixed references to the views of a native ad layout: its title,
 * body and advertiser text, its icon and main image, the native ad view, and its content and
 * call-to-action containers. Subclasses find these views and pass them to the constructor.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

public abstract class PopcornNativeAdBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final TextView advertiserView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView mainImageView;
    @NonNull
    public final AdPopcornSSPNativeAd nativeAd;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout ctaLayout;

    /**
     * Forwards bindingComponent, root and localFieldCount to ViewDataBinding, then assigns each
     * view to its matching field, so callers must pass the views in this parameter order.
     */
    protected PopcornNativeAdBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView bodyView, TextView advertiserView, ImageView iconView, ImageView mainImageView, AdPopcornSSPNativeAd nativeAd, LinearLayout contentLayout, LinearLayout ctaLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.advertiserView = advertiserView;
        this.iconView = iconView;
        this.mainImageView = mainImageView;
        this.nativeAd = nativeAd;
        this.contentLayout = contentLayout;
        this.ctaLayout = ctaLayout;
    }
}
