/*
 * List view holder for a spacer row: it only wraps the given view and binds no data.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacerViewHolder extends RecyclerView.ViewHolder {
   public SpacerViewHolder(@NonNull final View itemView) {
      super(itemView);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
   }
}
