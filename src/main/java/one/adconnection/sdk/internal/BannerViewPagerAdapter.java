package one.adconnection.sdk.internal;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.base.BindingViewHolder;
import com.melvevex.whowho.base.RecyclerViewBindingAdapter;
import com.melvevex.whowho.data.vo.BannerData;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.whox2.lguplus.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Banner carousel of the home screen. Like the news and MVNO pagers it repeats its items to
 * scroll endlessly once there are at least two; a tap on a page is reported to the view model,
 * which the home screen turns into the banner's link.
 */
public final class BannerViewPagerAdapter extends RecyclerViewBindingAdapter {

    private final HomeViewModel viewModel;

    public BannerViewPagerAdapter(HomeViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BindingViewHolder<NewsBannerBindingBase>(parent, R.layout.item_home_banner);
    }

    public void bindBanner(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Wraps the position onto the real list. For example, with 3 items, position 7 shows item 1.
        final BannerData banner = (BannerData) getItems().get(position % getItems().size());
        NewsBannerBindingBase binding = (NewsBannerBindingBase) holder.getBinding();
        binding.newsTitle.setText(banner.getTitle());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.onClickBanner(banner);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (getItems().isEmpty()) {
            return 0;
        }
        // Two or more items report Integer.MAX_VALUE so scrolling never ends. A single item is shown
        // once.
        return getItems().size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode, so equal banners share an id. An empty list yields 0.
        return getItems().isEmpty() ? 0L : (long) getItems().get(position % getItems().size()).hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindBanner((BindingViewHolder) viewHolder, position);
    }
}
