/*
 * Feeds news items to a RecyclerView as an endless carousel. With two or more items, getItemCount
 * reports Integer.MAX_VALUE and bindNews maps each position back onto the list by modulo, while a
 * single item is shown exactly once. Each bind hands the view model, position and item to the row
 * binding. When the item has a non-blank image URL, it also starts a bitmap load into a
 * NewsImageTarget.
 */
package one.adconnection.sdk.internal;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.base.BindingViewHolder;
import com.melvevex.whowho.base.RecyclerViewBindingAdapter;
import com.melvevex.whowho.data.vo.NewsData;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.whox2.lguplus.R;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NewsListAdapter extends RecyclerViewBindingAdapter {

  private final HomeViewModel viewModel;

  public NewsListAdapter(HomeViewModel viewModel) {
    super();
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    this.viewModel = viewModel;
  }

  public void bindNews(BindingViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The modulo wraps large positions back onto the list: with 3 items, position 7 shows item 1.
    NewsData news = (NewsData) getItems().get(position % getItems().size());
    ((ItemHomeNewsBinding) holder.getBinding()).setViewModel(this.viewModel);
    ((ItemHomeNewsBinding) holder.getBinding()).setPosition(position);
    ((ItemHomeNewsBinding) holder.getBinding()).setNewsData(news);
    // Null or blank URLs skip loading. Other URLs are trimmed before they are handed to the
    // loader.
    if (!(news.getImgUrl() == null || StringsKt.isBlank(news.getImgUrl()))) {
      ImageLoader.withContext(holder.getContext()).asBitmap().load(StringsKt.trim(news.getImgUrl()).toString()).into(new NewsImageTarget(holder));
    }
  }

  @Override
  public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new BindingViewHolder<>(parent, R.layout.item_home_news);
  }

  @Override
  public int getItemCount() {
    if (getItems().isEmpty()) {
      return 0;
    }
    // An empty list gives 0, one item gives 1, and any larger list gives Integer.MAX_VALUE.
    return getItems().size() == 1 ? getItems().size() : Integer.MAX_VALUE;
  }

  @Override
  public long getItemId(int position) {
    // The id is the item's hashCode, so equal items share an id. An empty list yields 0.
    return getItems().isEmpty() ? 0L : (long) ((NewsData) getItems().get(position)).hashCode();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    bindNews((BindingViewHolder) viewHolder, i);
  }

}
