package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.AppScanData;

/**
 * A single shared instance; the private constructor blocks others.
 */
public final class AppScanDataDiffCallback extends DiffUtil.ItemCallback<AppScanData> {
   public static final AppScanDataDiffCallback INSTANCE = new AppScanDataDiffCallback();

   private AppScanDataDiffCallback() {
   }

   public boolean isContentSame(AppScanData oldItem, AppScanData newItem) {
      ParameterChecks.checkNotNullParameter(oldItem, "oldItem");
      ParameterChecks.checkNotNullParameter(newItem, "newItem");
      return ParameterChecks.areEqual(oldItem, newItem);
   }

   @Override
   public boolean areContentsTheSame(AppScanData oldItem, AppScanData newItem) {
      return this.isContentSame(oldItem, newItem);
   }

   @Override
   public boolean areItemsTheSame(AppScanData oldItem, AppScanData newItem) {
      return this.isItemSame(oldItem, newItem);
   }

   public boolean isItemSame(AppScanData oldItem, AppScanData newItem) {
      ParameterChecks.checkNotNullParameter(oldItem, "oldItem");
      ParameterChecks.checkNotNullParameter(newItem, "newItem");
      // Identity uses full equality, just as contents does, so an item whose data changed is
      // treated by DiffUtil as removed and inserted rather than changed.
      return ParameterChecks.areEqual(oldItem, newItem);
   }
}
