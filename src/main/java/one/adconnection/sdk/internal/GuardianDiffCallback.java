/*
 * DiffUtil item callback for GuardianData lists, shared through one static instance; both the
 * identity check and the content check compare whole objects with equals.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.GuardianData;
import kotlin.jvm.internal.Intrinsics;

public final class GuardianDiffCallback extends DiffUtil.ItemCallback {
  public static final GuardianDiffCallback instance = new GuardianDiffCallback();

  private GuardianDiffCallback() {
  }

  public boolean contentsMatch(GuardianData oldItem, GuardianData newItem) {
    Intrinsics.checkNotNull(oldItem, "oldItem");
    Intrinsics.checkNotNull(newItem, "newItem");
    return Intrinsics.areEqual(oldItem, newItem);
  }

  /**
   * Because identity also uses full equality, any changed field makes the two items count as
   * different, so DiffUtil reports a removal and an insertion rather than a change.
   */
  public boolean itemsMatch(GuardianData oldItem, GuardianData newItem) {
    Intrinsics.checkNotNull(oldItem, "oldItem");
    Intrinsics.checkNotNull(newItem, "newItem");
    return Intrinsics.areEqual(oldItem, newItem);
  }

  @Override
  public boolean areContentsTheSame(Object p1, Object p2) {
    return this.contentsMatch((GuardianData)p1, (GuardianData)p2);
  }

  @Override
  public boolean areItemsTheSame(Object p1, Object p2) {
    return this.itemsMatch((GuardianData)p1, (GuardianData)p2);
  }
}
