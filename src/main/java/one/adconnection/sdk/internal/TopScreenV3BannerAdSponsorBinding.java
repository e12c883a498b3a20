package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the top_screen_v3_banner_ad_sponsor layout's binding. No screen reaches into the
 * layout's views, so it holds none beyond the root.
 */
public abstract class TopScreenV3BannerAdSponsorBinding extends ViewDataBinding {

    protected TopScreenV3BannerAdSponsorBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
