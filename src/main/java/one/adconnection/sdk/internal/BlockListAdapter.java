/*
 * Lists block entries in a RecyclerView, diffing submitted lists with BlockDiffCallback and
 * binding each entry to an inflated data-bound row. Each row shows a title and then either a
 * checkbox or an info text, depending on the adapter-wide selectionMode flag, which is read at
 * bind time. Selection state lives in each BlockData item, not in the adapter. For that reason,
 * selectAll and setSelectionMode rebind every row instead of resubmitting the list. A row click
 * outside selection mode hands the item to the repository. A checkbox change writes the item's
 * flag and asks the repository to refresh.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.ListAdapter;

import com.melvevex.whowho.base.BaseViewHolder;
import com.melvevex.whowho.data.vo.BlockData;
import com.whox2.lguplus.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class BlockListAdapter extends ListAdapter<BlockData, BlockListAdapter.BlockViewHolder> {
    private final AdapterRepository adapterRepository;
    private final LifecycleCoroutineScope coroutineScope;
    /**
     * Shared by every row, and read only when a row binds, so it takes effect only after a rebind.
     */
    private boolean selectionMode;

    public BlockListAdapter(AdapterRepository adapterRepository, LifecycleCoroutineScope coroutineScope) {
        super(BlockDiffCallback.INSTANCE);
        this.adapterRepository = adapterRepository;
        this.coroutineScope = coroutineScope;
    }

    /**
     * Sets the flag on every item of the current list in place, then rebinds every row so the
     * checkboxes match. No new list is submitted, so no diff runs. An empty list changes nothing.
     */
    public final void selectAll(boolean selected) {
        Iterable<BlockData> iterable = getCurrentList();
        Collection arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (BlockData blockData : iterable) {
            blockData.setSelected(selected);
            arrayList.add(Unit.INSTANCE);
        }
        notifyDataSetChanged();
    }

    /**
     * Null toggles the mode and a value sets it. For example, false with null gives true, and
     * false with Boolean.TRUE also gives true.
     */
    public final void setSelectionMode(Boolean bool) {
        this.selectionMode = bool != null ? bool.booleanValue() : !this.selectionMode;
        notifyDataSetChanged();
    }

    public final boolean isSelectionMode() {
        return this.selectionMode;
    }

    /**
     * Returns a new list of the flagged items in current-list order. It is empty when nothing is
     * selected.
     */
    public final List<BlockData> getSelectedItems() {
        Iterable<BlockData> iterable = getCurrentList();
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((BlockData) obj).isSelected()) {
                arrayList.add(obj);
            }
        }
        return (List) arrayList;
    }

    public void bindHolder(BlockViewHolder holder, int position) {
        BlockData item = getItem(position);
        holder.bindItem(item);
    }

    @Override
    public BlockViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // item_block_number is the row layout whose binding has BaseBinding as its base.
        BaseBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_block_number, viewGroup, false);
        return new BlockViewHolder(inflate);
    }

    /**
     * The id is the item's hashCode widened to long, so items with equal hash codes share an id.
     * An empty list yields 0 without calling getItem.
     */
    @Override
    public long getItemId(int position) {
        if (getItemCount() == 0) {
            return 0;
        }
        BlockData blockData = getItem(position);
        return blockData.hashCode();
    }

    @Override
    public void onBindViewHolder(BlockViewHolder blockViewHolder, int i) {
        bindHolder(blockViewHolder, i);
    }

    /**
     * An empty list switches selection mode off before the superclass runs, so the next non-empty
     * list binds with checkboxes hidden. No rebind is requested here.
     */
    @Override
    public void onCurrentListChanged(List<BlockData> previousList, List<BlockData> currentList) {
        if (currentList.size() == 0) {
            this.selectionMode = false;
        }
        super.onCurrentListChanged(previousList, currentList);
    }

    public final class BlockViewHolder extends BaseViewHolder {
        private final BaseBinding binding;

        public BlockViewHolder(BaseBinding base) {
            super(base);
            this.binding = base;
        }

        /**
         * Outside selection mode, a click hands the item to the repository. Inside it, the click
         * does nothing here and the checkbox carries the selection. A null repository skips the
         * hand-off.
         */
        private static final void onItemClick$lambda$1(BlockListAdapter this$0, BaseBinding this_with, BlockData item, View view) {
            if (!this$0.isSelectionMode()) {
                AdapterRepository adapterRepository = this$0.adapterRepository;
                if (adapterRepository != null) {
                    // The block channel is what the block-number screen observes to open the detail.
                    adapterRepository.setBlock(item);
                }
            }
        }

        /**
         * Writes the checkbox state into the item the row's binding shows (a row the list no
         * longer holds changes only its own item), then tells the repository the selection changed.
         */
        private static final void onCheckedChanged$lambda$3(BlockListAdapter this$0, BlockViewHolder this$1, BaseBinding this_with, CompoundButton buttonView, boolean isChecked) {
            this_with.getBlockData().setSelected(isChecked);
            AdapterRepository adapterRepository = this$0.adapterRepository;
            if (adapterRepository != null) {
                // The refresh channel is what the screen observes to relabel its select-all button.
                adapterRepository.refresh();
            }
        }

        @Override
        public void bind(Object data) {
            bindItem((BlockData) data);
        }

        public void bindItem(BlockData item) {
            // The row binding holds only the item; the click listeners below reach the adapter's
            // repository directly.
            this.binding.setBlockData(item);
            // The title falls back from contact name to name to empty. An empty title is hidden.
            // For example, a null contact name with the name "Spam" shows "Spam".
            CharSequence nameText = item.getContactName();
            if (nameText == null) {
                nameText = item.getName();
                if (nameText == null) {
                    nameText = "";
                }
            }
            if (nameText.length() == 0) {
                this.binding.tvBlockNumberTitle.setVisibility(View.GONE);
            } else {
                this.binding.tvBlockNumberTitle.setText(nameText);
                this.binding.tvBlockNumberTitle.setVisibility(View.VISIBLE);
            }
            BaseBinding baseBinding = this.binding;
            BlockListAdapter this$0 = BlockListAdapter.this;
            // Selection mode swaps the checkbox in and the info text out. Otherwise the info text
            // shows instead.
            if (this$0.isSelectionMode()) {
                baseBinding.checkBox.setVisibility(View.VISIBLE);
                baseBinding.tvBlockNumberInfo.setVisibility(View.GONE);
            } else {
                baseBinding.checkBox.setVisibility(View.GONE);
                baseBinding.tvBlockNumberInfo.setVisibility(View.VISIBLE);
            }
            // Holders are recycled, so both listeners are set again on each bind and capture the
            // item and adapter current at that bind.
            baseBinding.getRoot().setOnClickListener(view -> onItemClick$lambda$1(this$0, baseBinding, item, view));
            baseBinding.checkBox.setOnCheckedChangeListener((v, i) -> onCheckedChanged$lambda$3(this$0, this, baseBinding, v, i));
        }
    }
}
