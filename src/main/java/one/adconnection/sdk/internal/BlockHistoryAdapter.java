/*
 * Displays block history entries in a RecyclerView through a ListAdapter whose diffing uses
 * BlockHistoryDiffCallback, and adds a selection mode in which each row shows a checkbox in place
 * of its name text. The selectionMode flag is shared state: holders read it every time they bind,
 * and anything that changes it calls notifyDataSetChanged so every visible row binds again.
 * Outside selection mode, a row click hands its item to the repository that each row binding holds
 * as its view model. A checkbox change sets the item's selected flag and asks that repository to
 * refresh. An empty list shows emptyView and leaves selection mode.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.base.BaseViewHolder;
import com.melvevex.whowho.data.vo.BlockHistoryData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BlockHistoryAdapter extends ListAdapter {
   /**
    * Each row binding gets this object as its view model, so row clicks and checkbox changes reach
    * it.
    */
   private final AdapterRepository repository;
   /**
    * Starts false, and onCurrentListChanged sets it back to false whenever the list becomes empty.
    */
   private boolean selectionMode;
   /**
    * Shown while the current list is empty and hidden otherwise.
    */
   private final View emptyView;
   private final LifecycleCoroutineScope coroutineScope;

   public BlockHistoryAdapter(View emptyView, AdapterRepository adapterRepository, LifecycleCoroutineScope coroutineScope) {
      super(BlockHistoryDiffCallback.INSTANCE);
      Intrinsics.checkNotNullParameter(emptyView, "emptyView");
      Intrinsics.checkNotNullParameter(adapterRepository, "adapterRepository");
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      this.emptyView = emptyView;
      this.repository = adapterRepository;
      this.coroutineScope = coroutineScope;
   }

   /**
    * Static accessor the inner ItemViewHolder uses in bindData to get the repository for its
    * binding.
    */
   public static final AdapterRepository getRepository(BlockHistoryAdapter adapter) {
      return adapter.repository;
   }

   /**
    * Sets the flag on the item objects already in the current list instead of submitting a new
    * list, so the diff callback never runs. notifyDataSetChanged is what makes the rows draw the
    * new checkbox state.
    */
   public final void selectAll(boolean selected) {
      Iterable items = (Iterable)this.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(items, "getCurrentList(...)");
      Collection results = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ((BlockHistoryData)iterator.next()).setSelected(selected);
         results.add(Unit.INSTANCE);
      }

      this.notifyDataSetChanged();
   }

   /**
    * A null argument toggles the mode. For example, null while selectionMode is true gives false.
    * A non-null argument sets the mode directly, and every row then binds again to switch between
    * the checkbox and the name text.
    */
   public final void setSelectionMode(Boolean mode) {
      boolean enabled;
      if (mode != null) {
         enabled = mode;
      } else {
         enabled = this.selectionMode ^ true;
      }

      this.selectionMode = enabled;
      this.notifyDataSetChanged();
   }

   public final boolean isSelectionMode() {
      return this.selectionMode;
   }

   /**
    * Keeps the current list's order and gives an empty list when nothing is selected or the list
    * is empty.
    */
   public final List getSelectedItems() {
      Iterable items = (Iterable)this.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(items, "getCurrentList(...)");
      Collection selected = new ArrayList();

      for (Object element : items) {
         if (((BlockHistoryData)element).isSelected()) {
            selected.add(element);
         }
      }

      return (List)selected;
   }

   public void bindItem(ItemViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
      holder.bindData((BlockHistoryData)item);
   }

   @Override
   public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The third argument is false because RecyclerView attaches the row view itself once the
      // holder is returned.
      ItemBlockHistoryBinding binding = ItemBlockHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new ItemViewHolder(binding);
   }

   @Override
   public long getItemId(int position) {
      long itemId;
      // An empty list has no item to read, so the id falls back to 0.
      if (this.getItemCount() == 0) {
         itemId = 0L;
      } else {
         // The id comes from the item's hashCode, so two items with equal hash codes get the same
         // id.
         itemId = (long)((BlockHistoryData)this.getItem(position)).hashCode();
      }

      return itemId;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((ItemViewHolder)holder, position);
   }

   @Override
   public void onCurrentListChanged(List previousList, List currentList) {
      Intrinsics.checkNotNullParameter(previousList, "previousList");
      Intrinsics.checkNotNullParameter(currentList, "currentList");
      // An empty list has no rows left to rebind, so the mode flag is cleared directly without
      // notifyDataSetChanged.
      if (currentList.size() == 0) {
         this.emptyView.setVisibility(View.VISIBLE);
         this.selectionMode = false;
      } else {
         this.emptyView.setVisibility(View.GONE);
      }

      // The empty-view and mode updates run before the superclass callback.
      super.onCurrentListChanged(previousList, currentList);
   }

   public final class ItemViewHolder extends BaseViewHolder {
      private final ItemBlockHistoryBinding binding;

      public ItemViewHolder(ItemBlockHistoryBinding binding) {
         super(binding);
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      /**
       * Receives the item that was bound to the row when the listener was attached. The view
       * argument is not read, and a null view model means nothing happens.
       */
      private static final void handleItemClick(BlockHistoryAdapter adapter, ItemBlockHistoryBinding binding, BlockHistoryData item, View view) {
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         Intrinsics.checkNotNullParameter(binding, "$this_with");
         Intrinsics.checkNotNullParameter(item, "$item");
         // Item clicks are ignored while the list is in selection mode
         if (!adapter.isSelectionMode()) {
            AdapterRepository viewModel = binding.getViewModel();
            if (viewModel != null) {
               viewModel.setBlockHistory(item);
            }
         }

      }

      private static final void handleCheckedChange(BlockHistoryAdapter adapter, BlockHistoryAdapter.ItemViewHolder holder, ItemBlockHistoryBinding binding, CompoundButton button, boolean isChecked) {
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         Intrinsics.checkNotNullParameter(holder, "this$1");
         Intrinsics.checkNotNullParameter(binding, "$this_with");
         // The position is read when the check changes, not captured at bind time, so the flag
         // goes to whichever item now sits at this row.
         int position = holder.getAbsoluteAdapterPosition();
         // NO_POSITION means the holder currently has no adapter position, so there is no item to
         // update.
         if (position == RecyclerView.NO_POSITION) {
            return;
         }
         ((BlockHistoryData)adapter.getCurrentList().get(position)).setSelected(isChecked);
         AdapterRepository viewModel = binding.getViewModel();
         if (viewModel != null) {
            // Runs only after the flag is written, so the repository refreshes against the updated
            // selection.
            viewModel.refresh();
         }

      }

      @Override
      public void bind(Object item) {
         this.bindData((BlockHistoryData)item);
      }

      /**
       * Sets both binding variables, works out the label text, switches the row layout for
       * selection mode, and then replaces both listeners. A recycled holder therefore reports only
       * its newest item.
       */
      public void bindData(BlockHistoryData item) {
         Intrinsics.checkNotNullParameter(item, "item");
         this.binding.setBlockHistory(item);
         this.binding.setViewModel(BlockHistoryAdapter.getRepository(BlockHistoryAdapter.this));
         ItemBlockHistoryBinding itemBinding = this.binding;
         CharSequence contactName = item.getContactName();
         CharSequence displayName;
         // Falls back to the server name when no contact name is known
         if (contactName == null) {
            // For example, contactName null with serverName "abc" shows "abc". When both are null
            // the label becomes empty.
            String serverName = item.getServerName();
            if (serverName == null) {
               serverName = "";
            }

            displayName = (CharSequence)serverName;
         } else {
            displayName = contactName;
         }

         // An empty label hides countText altogether instead of showing a blank view.
         if (displayName.length() == 0) {
            itemBinding.countText.setVisibility(View.GONE);
         } else {
            itemBinding.countText.setText(displayName);
            itemBinding.countText.setVisibility(View.VISIBLE);
         }

         ItemBlockHistoryBinding rowBinding = this.binding;
         BlockHistoryAdapter adapter = BlockHistoryAdapter.this;
         // In selection mode the checkbox takes the place of nameText, and the other mode reverses
         // this.
         if (adapter.isSelectionMode()) {
            rowBinding.checkBox.setVisibility(View.VISIBLE);
            rowBinding.nameText.setVisibility(View.GONE);
         } else {
            rowBinding.checkBox.setVisibility(View.GONE);
            rowBinding.nameText.setVisibility(View.VISIBLE);
         }

         rowBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               BlockHistoryAdapter.ItemViewHolder.handleItemClick(adapter, rowBinding, item, view);
            }
         });
         ItemViewHolder holder = this;
         // The holder itself is passed so the handler can look up the live adapter position
         // instead of a fixed item.
         rowBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               BlockHistoryAdapter.ItemViewHolder.handleCheckedChange(adapter, holder, rowBinding, buttonView, isChecked);
            }
         });
      }

   }
}
