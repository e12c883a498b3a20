/*
 * Singleton DiffUtil callback for lists of Integer, where both item identity and contents mean
 * equal int values. Two unequal values are therefore never the same item, so DiffUtil reports a
 * changed value as a removal plus an insertion rather than a content change.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

public final class IntDiffCallback extends DiffUtil.ItemCallback<Integer> {
    public static final IntDiffCallback INSTANCE = new IntDiffCallback();

    private IntDiffCallback() {
    }

    public boolean intContentsEqual(int oldItem, int newItem) {
        return oldItem == newItem;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Integer num, Integer num2) {
        // Unboxes both arguments, so list items must be non-null Integers or a
        // NullPointerException is thrown.
        return intContentsEqual(num.intValue(), num2.intValue());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Integer num, Integer num2) {
        return intItemsEqual(num.intValue(), num2.intValue());
    }

    public boolean intItemsEqual(int oldItem, int newItem) {
        return oldItem == newItem;
    }
}
