package one.adconnection.sdk.internal;

import android.view.ViewGroup;

import com.melvevex.whowho.atv.main.home.model.vo.SpamRankItemData;
import com.melvevex.whowho.base.BindingViewHolder;
import com.melvevex.whowho.base.RecyclerViewBindingAdapter;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.whox2.lguplus.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the home screen's spam rank list (item_spam_rank). The rows come in through the
 * adapter's items, which the list binding adapter sets; each row is given its rank data, its
 * position and the home view model its layout calls on a tap.
 */
public final class SpamRankAdapter extends RecyclerViewBindingAdapter<BindingViewHolder<SpamRankItemBinding>, SpamRankItemData> {
    private final HomeViewModel viewModel;

    public SpamRankAdapter(HomeViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public BindingViewHolder<SpamRankItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BindingViewHolder<>(parent, R.layout.item_spam_rank);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<SpamRankItemBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SpamRankItemBinding binding = holder.getBinding();
        binding.setPosition(position);
        binding.setItemData(getItem(position));
        binding.setViewModel(this.viewModel);
        // Bound at once so a recycled row never shows the previous rank for a frame.
        binding.executePendingBindings();
    }
}
