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

import com.melvevex.whowho.common.ClearEditText;
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel;

/**
 * Base of the fragment_block_number layout's binding: the layout's views that have ids, in the
 * order BlockNumberListBinding passes them to the constructor, and the layout's variables, which
 * BlockNumberListBinding binds.
 */
public abstract class BlockNumberListBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnBlockNumberAll;
    @NonNull
    public final AppCompatTextView btnBlockNumberDelete;
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final ConstraintLayout headerCountLayout;
    @NonNull
    public final AppCompatImageView ivEmpty;
    @NonNull
    public final ConstraintLayout layoutBlockSearch;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final RecyclerView rcBlockNumber;
    @NonNull
    public final AppCompatTextView tvEdit;
    @NonNull
    public final AppCompatTextView tvEditCancel;
    @NonNull
    public final AppCompatTextView tvEmptyMsg;
    @NonNull
    public final View viewLine1;

    @Bindable
    protected Boolean editMode;
    @Bindable
    protected NumberMangeViewModel viewModel;

    protected BlockNumberListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnBlockNumberAll,
            AppCompatTextView btnBlockNumberDelete,
            ClearEditText etSearch,
            ConstraintLayout headerCountLayout,
            AppCompatImageView ivEmpty,
            ConstraintLayout layoutBlockSearch,
            ConstraintLayout layoutBottom,
            ConstraintLayout layoutEmpty,
            RecyclerView rcBlockNumber,
            AppCompatTextView tvEdit,
            AppCompatTextView tvEditCancel,
            AppCompatTextView tvEmptyMsg,
            View viewLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBlockNumberAll = btnBlockNumberAll;
        this.btnBlockNumberDelete = btnBlockNumberDelete;
        this.etSearch = etSearch;
        this.headerCountLayout = headerCountLayout;
        this.ivEmpty = ivEmpty;
        this.layoutBlockSearch = layoutBlockSearch;
        this.layoutBottom = layoutBottom;
        this.layoutEmpty = layoutEmpty;
        this.rcBlockNumber = rcBlockNumber;
        this.tvEdit = tvEdit;
        this.tvEditCancel = tvEditCancel;
        this.tvEmptyMsg = tvEmptyMsg;
        this.viewLine1 = viewLine1;
    }

    public abstract void setEditMode(@Nullable Boolean editMode);

    @Nullable
    public Boolean getEditMode() {
        return editMode;
    }

    public abstract void setViewModel(@Nullable NumberMangeViewModel viewModel);

    @Nullable
    public NumberMangeViewModel getViewModel() {
        return viewModel;
    }
}
