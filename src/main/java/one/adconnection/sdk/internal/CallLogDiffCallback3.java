/*
 * Tells RecyclerView's DiffUtil how call log rows relate: two rows are the same item when their
 * ids are equal, and they have the same contents when the objects are equal under equals. The
 * Object overrides cast to CallLogBaseData and delegate to the typed methods. One shared INSTANCE
 * is used, since the class holds no state.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.CallData;
import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.MmsData;
import com.melvevex.whowho.data.vo.RcsData;
import com.melvevex.whowho.data.vo.SmsData;
import kotlin.jvm.internal.Intrinsics;

public final class CallLogDiffCallback3 extends DiffUtil.ItemCallback {
   public static final CallLogDiffCallback3 INSTANCE = new CallLogDiffCallback3();

   private CallLogDiffCallback3() {}

   public boolean areCallLogContentsTheSame(CallLogBaseData oldItem, CallLogBaseData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Every branch, whatever the subtype, compares with equals, so the result follows each data
      // class's own equals.
      if (oldItem instanceof SmsData) {
         return Intrinsics.areEqual(oldItem, newItem);
      } else if (oldItem instanceof MmsData) {
         return Intrinsics.areEqual(oldItem, newItem);
      } else if (oldItem instanceof RcsData) {
         return Intrinsics.areEqual(oldItem, newItem);
      } else {
         return oldItem instanceof CallData ? Intrinsics.areEqual(oldItem, newItem) : Intrinsics.areEqual(oldItem, newItem);
      }
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return areCallLogContentsTheSame((CallLogBaseData) oldItem, (CallLogBaseData) newItem);
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return areCallLogItemsTheSame((CallLogBaseData) oldItem, (CallLogBaseData) newItem);
   }

   public boolean areCallLogItemsTheSame(CallLogBaseData oldItem, CallLogBaseData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // areEqual is null-safe, so two rows with null ids count as the same item.
      return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
   }
}
