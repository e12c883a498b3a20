/*
 * Banner view that inflates a fixed smart-banner layout. After the base class binds ad data in h,
 * it shows the caption only when the info, detail and extra views are all absent or not visible.
 * The two shorter constructors go through the mask constructor, which picks the defaults, and then
 * to the three-argument one that inflates.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coupang.ads.AdsException;
import com.coupang.ads.R;
import com.coupang.ads.dto.DTO;
import com.coupang.ads.view.banner.AdsProductViewHolder;
import com.coupang.ads.view.banner.BaseBannerView;

public final class SmartBanner90View extends BaseBannerView {
   public SmartBanner90View(@NonNull Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   @Override
   public void h(DTO data) throws AdsException {
      // The base class binds the data first, so the checks below read the visibilities it leaves.
      super.h(data);
      AdsProductViewHolder holder = this.getAdsProductViewHolder();
      // The checks run in the order info, detail, extra and stop at the first visible view. For
      // example, info GONE and detail VISIBLE end the search and hide the caption.
      boolean condition = false;
      View view = holder.getInfoView();
      if (view != null && view.getVisibility() == View.VISIBLE) {
         condition = true;
      }

      if (!condition) {
         view = holder.getDetailView();
         if (view != null && view.getVisibility() == View.VISIBLE) {
            condition = true;
         }

         if (!condition) {
            view = holder.getExtraView();
            if (view != null && view.getVisibility() == View.VISIBLE) {
               condition = true;
            } else {
               condition = false;
            }

            if (!condition) {
               // none of the product detail views is shown
               TextView textView = holder.getCaptionView();
               if (textView == null) {
                  return;
               }

               ViewVisibilityUtil.show(textView);
               return;
            }
         }
      }

      TextView textView = holder.getCaptionView();
      if (textView != null) {
         ViewVisibilityUtil.hide(textView);
      }

   }

   public SmartBanner90View(@NonNull Context context, @Nullable AttributeSet attrs) {
      // Mask 4 keeps the given attrs and only sets defStyleAttr to its default of 0.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   // defaults are applied for each bit set in mask: 2 = attrs, 4 = defStyleAttr
   public SmartBanner90View(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public SmartBanner90View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      inflate(context, R.layout.ads_view_banner_smart_banner_90, this);
   }
}
