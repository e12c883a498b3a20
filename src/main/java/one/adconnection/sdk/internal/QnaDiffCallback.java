/*
 * A singleton DiffUtil item callback for Qna lists that uses Kotlin equality for both the identity
 * check and the content check.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.Qna;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for Q&A list updates
 */
public final class QnaDiffCallback extends DiffUtil.ItemCallback<Qna> {
    /**
     * One shared stateless instance; the private constructor prevents any other.
     */
    public static final QnaDiffCallback INSTANCE = new QnaDiffCallback();

    private QnaDiffCallback() {}

    @Override
    public boolean areItemsTheSame(@NonNull Qna oldItem, @NonNull Qna newItem) {
        // Identity is full equality, not an id. Any changed field makes DiffUtil treat the row as
        // removed and inserted rather than updated.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Qna oldItem, @NonNull Qna newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
