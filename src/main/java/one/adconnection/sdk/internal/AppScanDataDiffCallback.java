/*
 * Stateless DiffUtil item callback for AppScanData lists; both DiffUtil hooks delegate to helper
 * methods that reject null arguments and compare the two items with equals, so one shared instance
 * can serve every list.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.melvevex.whowho.data.vo.AppScanData;

public final class AppScanDataDiffCallback extends DiffUtil.ItemCallback<AppScanData> {
   /**
    * Shared instance; the class keeps no fields, so one object can back any number of adapters.
    */
   public static final AppScanDataDiffCallback INSTANCE = new AppScanDataDiffCallback();

   private AppScanDataDiffCallback() {
   }

   public boolean isContentSame(AppScanData oldItem, AppScanData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }

   @Override
   public boolean areContentsTheSame(AppScanData oldItem, AppScanData newItem) {
      return this.isContentSame(oldItem, newItem);
   }

   @Override
   public boolean areItemsTheSame(AppScanData oldItem, AppScanData newItem) {
      return this.isItemSame(oldItem, newItem);
   }

   /**
    * Identity is decided by full equals, the same test as the content check, so an item whose
    * fields change counts as removed and re-inserted rather than updated in place.
    */
   public boolean isItemSame(AppScanData oldItem, AppScanData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
