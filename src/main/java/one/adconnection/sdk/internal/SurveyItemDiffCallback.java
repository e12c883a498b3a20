/*
 * DiffUtil item callback for SurveyItem lists, shared through one static instance. Items are
 * matched by their code and contents by full equality, and each comparison is written to the debug
 * log under the SurveyItemDiffUtil tag with both items and the result.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.SurveyItem;
import com.melvevex.whowho.extension.ExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyItemDiffCallback extends DiffUtil.ItemCallback {
  public static final SurveyItemDiffCallback instance = new SurveyItemDiffCallback();

  private SurveyItemDiffCallback() {
  }

  public boolean contentsMatch(SurveyItem oldItem, SurveyItem newItem) {
    Intrinsics.checkNotNull(oldItem, "oldItem");
    Intrinsics.checkNotNull(newItem, "newItem");
    boolean result = Intrinsics.areEqual(oldItem, newItem);
    // The message is built on every comparison, calling toString on both items.
    String msg = "areContentsTheSame: { oldItem: " + oldItem + ", newItem: " + newItem + ", result: " + result + " }";
    ExtKt.logDebug(msg, "SurveyItemDiffUtil");
    return result;
  }

  public boolean itemsMatch(SurveyItem oldItem, SurveyItem newItem) {
    Intrinsics.checkNotNull(oldItem, "oldItem");
    Intrinsics.checkNotNull(newItem, "newItem");
    // Same code means the same item, so an item whose other fields change is reported as changed
    // rather than removed and reinserted.
    boolean result = Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
    String msg = "areItemsTheSame: { oldItem: " + oldItem + ", newItem: " + newItem + ", result: " + result + " }";
    ExtKt.logDebug(msg, "SurveyItemDiffUtil");
    return result;
  }

  @Override
  public boolean areContentsTheSame(Object p1, Object p2) {
    return this.contentsMatch((SurveyItem)p1, (SurveyItem)p2);
  }

  @Override
  public boolean areItemsTheSame(Object p1, Object p2) {
    return this.itemsMatch((SurveyItem)p1, (SurveyItem)p2);
  }
}
