/*
 * Binds a home news item: the NewsData title and update date fill two text views, and a root click
 * forwards the news data to HomeViewModel.onClickNews. Setters record changes as bits in
 * mDirtyFlags and request a rebind, which executeBindings reads and clears to update only the
 * views those bits cover.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.NewsData;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.whox2.lguplus.R;

public class NewsItemBinding extends ItemHomeNewsBinding implements ItemClickHelper.OnItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mClickListener;
    /**
     * Bit 1 marks new news data, bit 4 a new view model and bit 8 a full invalidation. Starting at
     * -1 means every bit is set until the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id at indices 3 and 4 of the mapped
        // array, which the private constructor casts to the card and image views.
        sViewsWithIds.put(R.id.layout_thumbnail, 3);
        sViewsWithIds.put(R.id.iv_news, 4);
    }
    public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Reads the current view model and news data at click time. Without a view model the click
        // is ignored, while null news data is still passed on.
        HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        NewsData newsData = mNewsData;
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickNews(newsData);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass marks
        // a new rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsDataTitle = null;
        String newsDataUpdateDate = null;
        NewsData newsData = mNewsData;

        // Mask 9 covers news data (1) and full invalidation (8), so bit 4 alone changes no view.
        // After the constructor's invalidateAll the flags are 8 and both blocks run; a later
        // setNewsData leaves 1, so only the texts update.
        if ((dirtyFlags & 9) != 0) {
            // newsData.title
            if (newsData != null) {
                newsDataTitle = newsData.getTitle();
                newsDataUpdateDate = newsData.getUpdateDate();
            }
        }
        // batch finished
        if ((dirtyFlags & 8) != 0) {
            // set scaleSize
            this.rootLayout.setOnClickListener(mClickListener);
            ViewUtils.setScaledTextSize(titleView, 13);
            ViewUtils.setScaledTextSize(dateView, 10);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.titleView, newsDataTitle);
            TextViewBindingAdapter.setText(this.dateView, newsDataUpdateDate);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int sourceId, Object callbackArg_0, int callbackArg_1) {
        return false;
    }

    @Override
    public void setPosition(Integer position) {
        // Position is stored without a dirty bit or a rebind request.
        this.mPosition = position;
    }

    @Override
    public void setNewsData(NewsData newsData) {
        this.mNewsData = newsData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setNewsData((NewsData) variable);
        } else if (32 == variableId) {
            setPosition((Integer) variable);
        } else if (29 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (CardView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ItemClickHelper(this, 1);
        invalidateAll();
    }
}
