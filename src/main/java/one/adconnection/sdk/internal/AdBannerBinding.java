/*
 * Data-binding base type that exposes the banner layout's views as public final fields. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding,
 * then stores each view reference once.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd;

public abstract class AdBannerBinding extends ViewDataBinding {
    public final AdPopcornSSPBannerAd adBanner;
    public final ImageView ivDummy;
    public final ImageView ivQuantup;
    public final ConstraintLayout rootLayout;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    /**
     * Arguments map by position: leftImage becomes ivDummy and rightImage becomes ivQuantup, so
     * callers must pass the views in that order.
     */
    protected AdBannerBinding(Object bindingComponent, View root, int localFieldCount, AdPopcornSSPBannerAd adBanner, ImageView leftImage, ImageView rightImage, ConstraintLayout rootLayout, AppCompatButton primaryButton, AppCompatButton secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.adBanner = adBanner;
        this.ivDummy = leftImage;
        this.ivQuantup = rightImage;
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
