package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melvevex.whowho.common.ClearEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base of the fragment_recent layout's binding: the layout's views that have ids, in the order
 * RecentFragmentBinding passes them to the constructor, and the layout's variables, which
 * RecentFragmentBinding binds.
 */
public abstract class RecentFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final TextView blockCountDetailInfo;
    @NonNull
    public final TextView blockGoDetail;
    @NonNull
    public final ConstraintLayout blockHistoryCountContainer;
    @NonNull
    public final AppCompatTextView btnRecentAll;
    @NonNull
    public final AppCompatTextView btnRecentDelete;
    @NonNull
    public final ClearEditText searchEditText;
    @NonNull
    public final FloatingActionButton floatingActionButton;
    @NonNull
    public final CoordinatorLayout floatingActionButtonLayout;
    @NonNull
    public final FrameLayout floatingAlarmTextLayout;
    @NonNull
    public final AppCompatImageView ivEmpty;
    @NonNull
    public final ConstraintLayout blockHistoryLayout;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final ConstraintLayout optionInfoContainer;
    @NonNull
    public final RecyclerView rcRecent;
    @NonNull
    public final AppCompatImageView shortcutAnim;
    @NonNull
    public final ImageView shortcutNewDot;
    @NonNull
    public final AppCompatTextView tvEmptyRecent;

    @Bindable
    protected Boolean hasBlockHistory;
    @Bindable
    protected com.melvevex.whowho.layer.presenters.recent.RecentViewModel recentViewModel;
    /**
     * Whether the dial pad is showing over the list; null until a screen sets it. The layout binds
     * no view to it, so it is only stored for the screen to read back.
     */
    @Bindable
    protected Boolean mIsDialOn;

    protected RecentFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowRight,
            TextView blockCountDetailInfo,
            TextView blockGoDetail,
            ConstraintLayout blockHistoryCountContainer,
            AppCompatTextView btnRecentAll,
            AppCompatTextView btnRecentDelete,
            ClearEditText searchEditText,
            FloatingActionButton floatingActionButton,
            CoordinatorLayout floatingActionButtonLayout,
            FrameLayout floatingAlarmTextLayout,
            AppCompatImageView ivEmpty,
            ConstraintLayout blockHistoryLayout,
            ConstraintLayout layoutEmpty,
            ConstraintLayout optionInfoContainer,
            RecyclerView rcRecent,
            AppCompatImageView shortcutAnim,
            ImageView shortcutNewDot,
            AppCompatTextView tvEmptyRecent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.blockCountDetailInfo = blockCountDetailInfo;
        this.blockGoDetail = blockGoDetail;
        this.blockHistoryCountContainer = blockHistoryCountContainer;
        this.btnRecentAll = btnRecentAll;
        this.btnRecentDelete = btnRecentDelete;
        this.searchEditText = searchEditText;
        this.floatingActionButton = floatingActionButton;
        this.floatingActionButtonLayout = floatingActionButtonLayout;
        this.floatingAlarmTextLayout = floatingAlarmTextLayout;
        this.ivEmpty = ivEmpty;
        this.blockHistoryLayout = blockHistoryLayout;
        this.layoutEmpty = layoutEmpty;
        this.optionInfoContainer = optionInfoContainer;
        this.rcRecent = rcRecent;
        this.shortcutAnim = shortcutAnim;
        this.shortcutNewDot = shortcutNewDot;
        this.tvEmptyRecent = tvEmptyRecent;
    }

    public abstract void setHasBlockHistory(@Nullable Boolean hasBlockHistory);

    @Nullable
    public Boolean getHasBlockHistory() {
        return hasBlockHistory;
    }

    public void setIsDialOn(@Nullable Boolean isDialOn) {
        this.mIsDialOn = isDialOn;
    }

    @Nullable
    public Boolean getIsDialOn() {
        return mIsDialOn;
    }

    public abstract void setRecentViewModel(@Nullable com.melvevex.whowho.layer.presenters.recent.RecentViewModel recentViewModel);

    @Nullable
    public com.melvevex.whowho.layer.presenters.recent.RecentViewModel getRecentViewModel() {
        return recentViewModel;
    }
}
