/*
 * Supplies a RecyclerView with blank spacer rows: each row is a plain View 1 pixel wide and 40 dp
 * tall, converted to pixels by ContextKt.dpToPx. The item count is ExtKt.booleanToInt applied to
 * the flag given to the constructor. That count stays fixed for the adapter's life, since the
 * field is final.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpacerAdapter extends RecyclerView.Adapter {
    private final boolean hasItems;

    /**
     * Adapter for a blank spacer item.
     * @param hasItems decides the item count
     */
    public SpacerAdapter(boolean hasItems) {

        this.hasItems = hasItems;
    }

    /**
     * The spacer has no content, so binding only checks that the holder is non-null.
     */
    public void bindHolder(SpacerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override public SpacerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        Context context = parent.getContext();
        View view = new View(context);
        Context context2 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        int dp40 = ContextKt.dpToPx(context2, 40);
        view.setLayoutParams(
            new ViewGroup.LayoutParams(1, dp40)
        );
        return new SpacerViewHolder(view);
    }

    @Override public int getItemCount() {
        return (ExtKt.booleanToInt(hasItems));
    }

    /**
     * Casts to SpacerViewHolder, the only holder type that onCreateViewHolder returns.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SpacerViewHolder) holder, position);
    }
}
