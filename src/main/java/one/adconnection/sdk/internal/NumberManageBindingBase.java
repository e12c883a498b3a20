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
 * Base of the fragment_safe_number layout's binding: the layout's views that have ids, in the
 * order NumberManageSafeBinding passes them to the constructor, and the layout's variables, which
 * NumberManageSafeBinding binds.
 */
public abstract class NumberManageBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnSafeAll;
    @NonNull
    public final AppCompatTextView btnSafeDelete;
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final ConstraintLayout headerCountLayout;
    @NonNull
    public final AppCompatImageView ivEmpty;
    @NonNull
    public final ConstraintLayout safeModeLayout;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final ConstraintLayout layoutReliefSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvEmptyMsg;
    @NonNull
    public final AppCompatTextView tvSafeEdit;
    @NonNull
    public final AppCompatTextView tvSafeEditCancel;
    @NonNull
    public final View viewLine1;

    @Bindable
    protected java.lang.Boolean mSafeMode;
    @Bindable
    protected NumberMangeViewModel mViewModel;

    protected NumberManageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnSafeAll,
            AppCompatTextView btnSafeDelete,
            ClearEditText etSearch,
            ConstraintLayout headerCountLayout,
            AppCompatImageView ivEmpty,
            ConstraintLayout safeModeLayout,
            ConstraintLayout layoutEmpty,
            ConstraintLayout layoutReliefSearch,
            RecyclerView recyclerView,
            AppCompatTextView tvEmptyMsg,
            AppCompatTextView tvSafeEdit,
            AppCompatTextView tvSafeEditCancel,
            View viewLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSafeAll = btnSafeAll;
        this.btnSafeDelete = btnSafeDelete;
        this.etSearch = etSearch;
        this.headerCountLayout = headerCountLayout;
        this.ivEmpty = ivEmpty;
        this.safeModeLayout = safeModeLayout;
        this.layoutEmpty = layoutEmpty;
        this.layoutReliefSearch = layoutReliefSearch;
        this.recyclerView = recyclerView;
        this.tvEmptyMsg = tvEmptyMsg;
        // Named after what the safe screen calls them: the edit text shows while the list has
        // items and edit mode is off, the cancel text while edit mode is on.
        this.tvSafeEdit = tvSafeEdit;
        this.tvSafeEditCancel = tvSafeEditCancel;
        this.viewLine1 = viewLine1;
    }

    /**
     * The layout's edit-mode variable; the safe screen reads and writes it as {@code editing}.
     */
    public abstract void setEditing(@Nullable java.lang.Boolean safeMode);

    @Nullable
    public java.lang.Boolean getEditing() {
        return mSafeMode;
    }

    public abstract void setViewModel(@Nullable NumberMangeViewModel viewModel);

    @Nullable
    public NumberMangeViewModel getViewModel() {
        return mViewModel;
    }
}
