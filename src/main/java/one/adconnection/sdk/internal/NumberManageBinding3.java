package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel;
import com.melvevex.whowho.common.ClearEditText;

/**
 * Base of the fragment_block_number_history layout's binding: the layout's views that have ids, in
 * the order BlockHistoryBinding passes them to the constructor, and the layout's variables, which
 * BlockHistoryBinding binds.
 */
public abstract class NumberManageBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnBlockHistoryAll;
    @NonNull
    public final AppCompatTextView btnBlockHistoryDelete;
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final ConstraintLayout headerCountLayout;
    @NonNull
    public final AppCompatImageView ivEmpty;
    @NonNull
    public final ConstraintLayout layoutBlockHistorySearch;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final RecyclerView numberList;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView addText;
    @NonNull
    public final AppCompatTextView tvEmptyMsg;
    @NonNull
    public final View viewLine1;

    @Bindable
    protected java.lang.Boolean mEmptyState;
    @Bindable
    protected NumberMangeViewModel mViewModel;

    protected NumberManageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnBlockHistoryAll,
            AppCompatTextView btnBlockHistoryDelete,
            ClearEditText searchInput,
            ConstraintLayout headerCountLayout,
            AppCompatImageView ivEmpty,
            ConstraintLayout layoutBlockHistorySearch,
            ConstraintLayout emptyLayout,
            ConstraintLayout layoutEmpty,
            RecyclerView numberList,
            AppCompatTextView countText,
            AppCompatTextView addText,
            AppCompatTextView tvEmptyMsg,
            View viewLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBlockHistoryAll = btnBlockHistoryAll;
        this.btnBlockHistoryDelete = btnBlockHistoryDelete;
        this.searchInput = searchInput;
        this.headerCountLayout = headerCountLayout;
        this.ivEmpty = ivEmpty;
        this.layoutBlockHistorySearch = layoutBlockHistorySearch;
        this.emptyLayout = emptyLayout;
        this.layoutEmpty = layoutEmpty;
        this.numberList = numberList;
        this.countText = countText;
        this.addText = addText;
        this.tvEmptyMsg = tvEmptyMsg;
        this.viewLine1 = viewLine1;
    }

    public abstract void setEmptyState(@Nullable java.lang.Boolean emptyState);

    @Nullable
    public java.lang.Boolean getEmptyState() {
        return mEmptyState;
    }

    public abstract void setViewModel(@Nullable NumberMangeViewModel viewModel);

    @Nullable
    public NumberMangeViewModel getViewModel() {
        return mViewModel;
    }
}
