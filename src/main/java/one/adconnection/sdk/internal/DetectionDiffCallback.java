/*
 * Singleton DiffUtil callback for DetectionData lists that uses plain equality for both checks
 * after enforcing non-null arguments.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.DetectionData;

public final class DetectionDiffCallback extends DiffUtil.ItemCallback<DetectionData> {

    public static final DetectionDiffCallback INSTANCE = new DetectionDiffCallback();

    private DetectionDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(DetectionData oldItem, DetectionData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(DetectionData oldItem, DetectionData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Item identity is full equality too, so DiffUtil reports an entry with any changed field
        // as a removal plus an insertion rather than a change.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
