/*
 * Tells RecyclerView's DiffUtil how to compare blocked-number rows through one shared instance;
 * both checks use equals on the whole row, so a row is the same item only when the rows are equal.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.OemBlockNumberData;
import kotlin.jvm.internal.Intrinsics;

public final class OemBlockNumberDiffCallback extends DiffUtil.ItemCallback {
   public static final OemBlockNumberDiffCallback INSTANCE = new OemBlockNumberDiffCallback();

   private OemBlockNumberDiffCallback() {
   }

   /**
    * Null arguments throw; with whole-row equality a changed row is seen as removed and re-added
    * rather than updated.
    */
   public boolean isSameItem(OemBlockNumberData oldItem, OemBlockNumberData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }

   public boolean isSameContent(OemBlockNumberData oldItem, OemBlockNumberData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return isSameContent((OemBlockNumberData)oldItem, (OemBlockNumberData)newItem);
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return isSameItem((OemBlockNumberData)oldItem, (OemBlockNumberData)newItem);
   }
}
