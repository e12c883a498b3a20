/*
 * Gives typed access to the two image views of the sponsor banner layout and creates bindings for
 * it. The three-argument inflate passes the default binding component to the four-argument one,
 * which inflates the layout and casts the result to this type. Both image fields are set once, in
 * the constructor, from the views the binding machinery found.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class BannerAdSponsorBinding extends ViewDataBinding {
   @NonNull
   public final ImageView bannerImage;
   @NonNull
   public final ImageView bannerImageSecond;

   protected BannerAdSponsorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage, ImageView bannerImageSecond) {
      super(_bindingComponent, _root, _localFieldCount);
      this.bannerImage = bannerImage;
      this.bannerImageSecond = bannerImageSecond;
   }

   @NonNull
   public static BannerAdSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static BannerAdSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is true and root is non-null, the inflated layout is also added to root.
      return (BannerAdSponsorBinding)inflateInternal(inflater, R.layout.top_screen_v3_banner_ad_sponsor2_banner, root, attachToRoot, component);
   }
}
