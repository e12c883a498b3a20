package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.CallData;
import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.MmsData;
import com.melvevex.whowho.data.vo.RcsData;
import com.melvevex.whowho.data.vo.SmsData;

public final class CallLogDiffCallback3 extends DiffUtil.ItemCallback {
   public static final CallLogDiffCallback3 INSTANCE = new CallLogDiffCallback3();

   private CallLogDiffCallback3() {}

   /**
    * Every branch compares with full equality, so the subtype checks do not change the result.
    */
   public boolean areCallLogContentsTheSame(CallLogBaseData oldItem, CallLogBaseData newItem) {
      KotlinIntrinsics.checkNotNullParameter(oldItem, "oldItem");
      KotlinIntrinsics.checkNotNullParameter(newItem, "newItem");
      if (oldItem instanceof SmsData) {
         return KotlinIntrinsics.areEqual(oldItem, newItem);
      } else if (oldItem instanceof MmsData) {
         return KotlinIntrinsics.areEqual(oldItem, newItem);
      } else if (oldItem instanceof RcsData) {
         return KotlinIntrinsics.areEqual(oldItem, newItem);
      } else {
         return oldItem instanceof CallData ? KotlinIntrinsics.areEqual(oldItem, newItem) : KotlinIntrinsics.areEqual(oldItem, newItem);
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
      KotlinIntrinsics.checkNotNullParameter(oldItem, "oldItem");
      KotlinIntrinsics.checkNotNullParameter(newItem, "newItem");
      // Item identity depends only on the ids. Equal ids let DiffUtil treat a change as an update
      // rather than a move.
      return KotlinIntrinsics.areEqual(oldItem.getId(), newItem.getId());
   }
}
