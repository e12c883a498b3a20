/*
 * Tells RecyclerView's DiffUtil how to compare call log rows through one shared instance: two rows
 * are the same item when their ids are equal, and have the same content when the rows are equal by
 * equals.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.ContactData;
import kotlin.jvm.internal.Intrinsics;

public final class CallLogDiffCallback2 extends DiffUtil.ItemCallback {
   public static final CallLogDiffCallback2 INSTANCE = new CallLogDiffCallback2();

   private CallLogDiffCallback2() {
   }

   /**
    * Null arguments throw; ids are compared null-safely, so two null ids count as the same item.
    */
   public boolean isSameItem(CallLogBaseData oldItem, CallLogBaseData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
   }

   public boolean isSameContent(CallLogBaseData oldItem, CallLogBaseData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      if (oldItem instanceof ContactData) {
         return Intrinsics.areEqual(oldItem, newItem);
      } else {
         return Intrinsics.areEqual(oldItem, newItem);
      }
   }

   /**
    * The casts throw ClassCastException for anything but CallLogBaseData.
    */
   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return isSameContent((CallLogBaseData)oldItem, (CallLogBaseData)newItem);
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return isSameItem((CallLogBaseData)oldItem, (CallLogBaseData)newItem);
   }
}
