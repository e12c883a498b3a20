package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.whox2.lguplus.R;

import java.util.List;

/**
 * RecyclerView adapter that shows a list of integers, one bound position per row.
 */
public final class IntListAdapter extends RecyclerView.Adapter {

    private final List<Integer> items;

    public IntListAdapter(List<Integer> items) {
        // The list is kept by reference, so changes made to it later show up only after the
        // adapter is notified.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindHolder(ItemViewHolder holder, int index) {
        holder.bind(items.get(index));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Inflated against the list, so each page keeps its layout's full width, one page a screen.
        // Each row is the item_tutorial_swipe layout, whose binding shows the value as an image.
        BaseIntegerValueBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tutorial_swipe, parent, false);
        return new ItemViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // The cast works only because onCreateViewHolder always returns an ItemViewHolder.
        bindHolder((ItemViewHolder) holder, index);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        private final BaseIntegerValueBinding binding;

        public ItemViewHolder(BaseIntegerValueBinding binder) {
            super(binder.getRoot());
            this.binding = binder;
        }

        public final void bind(int position) {
            binding.setValue(position);
        }
    }

}
