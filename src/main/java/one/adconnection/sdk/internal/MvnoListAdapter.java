/*
 * Recycler adapter that inflates item_home_mvno rows and binds each one with its position, an
 * MvnoData item and the shared home view model. Binding wraps positions around the item list by
 * modulo, so positions past the list's end reuse items cyclically. Item ids are derived from each
 * item's hash code.
 */
package one.adconnection.sdk.internal;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.base.BindingViewHolder;
import com.melvevex.whowho.base.RecyclerViewBindingAdapter;
import com.melvevex.whowho.data.vo.MvnoData;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.whox2.lguplus.R;
import kotlin.jvm.internal.Intrinsics;

public final class MvnoListAdapter extends RecyclerViewBindingAdapter {
    private final HomeViewModel viewModel;

    public MvnoListAdapter(HomeViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BindingViewHolder<HomeMvnoBinding>(parent, R.layout.item_home_mvno);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode widened to long. An empty list returns 0 without indexing
        // into it.
        return getItems().isEmpty() ? 0L : ((MvnoData)getItems().get(position)).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void bindItem(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Modulo maps any position onto the list, so position 7 with 3 items binds item 1. An
        // empty list throws ArithmeticException here.
        MvnoData mvnoData = (MvnoData)this.getItems().get(position % this.getItems().size());
        ((HomeMvnoBinding)holder.getBinding()).setPosition(position);
        ((HomeMvnoBinding)holder.getBinding()).setMvnoData(mvnoData);
        ((HomeMvnoBinding)holder.getBinding()).setViewModel(this.viewModel);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder above.
        bindItem((BindingViewHolder) holder, position);
    }
}
