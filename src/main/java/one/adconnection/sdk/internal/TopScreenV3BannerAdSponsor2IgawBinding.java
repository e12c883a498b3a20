package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the top_screen_v3_banner_ad_sponsor2_igaw layout's binding. No screen reaches into the
 * layout's views, so it holds none beyond the root.
 */
public abstract class TopScreenV3BannerAdSponsor2IgawBinding extends ViewDataBinding {

    protected TopScreenV3BannerAdSponsor2IgawBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
