/*
 * Binds a block-history list screen's views to two variables, an emptyState Boolean and a
 * NumberMangeViewModel, using the androidx data binding machinery. Setters and the LiveData change
 * callback only set bits in dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, reads the view model's filtered list LiveData and input filter, and
 * pushes text, visibility, the search TextWatcher and the list items onto the views. Bit 0x1 means
 * the list LiveData changed, 0x2 emptyState, 0x4 the view model and 0x8 a full refresh; each view
 * is updated only when a bit it depends on is set.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel;

import java.util.List;

public class BlockHistoryBinding extends NumberManageBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have no binding expression but still need a field. Their values are slots 7
     * through 14 of the bindings array, which follow the expression-bound views in slots 0 through
     * 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_block_history_search, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line_1, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.header_count_layout, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_empty, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_empty, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_empty_msg, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_block_history_all, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_block_history_delete, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView countText2;

    public BlockHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indexes 0 to 14: the root, six expression-bound views and the eight
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BlockHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings registers for the
        // view model's filtered list LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (com.melvevex.whowho.common.ClearEditText) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.view.View) bindings[8]
        );
        // Clears the lookup tags the layout used for binding, so the views' tags are free; only
        // the root gets a binding tag, through setRootTag.
        this.searchInput.setTag(null);
        this.emptyLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.countText2.setTag(null);
        this.numberList.setTag(null);
        this.countText.setTag(null);
        this.addText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning only the full-refresh bit is enough, because 0x8 falls within every mask
            // that executeBindings tests (0xa, 0xc, 0xd and 0xf).
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 56 goes to emptyState and 63 to the view model. Any
     * other id returns false, so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setEmptyState((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setViewModel((NumberMangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyState(@Nullable java.lang.Boolean EmptyState) {
        this.mEmptyState = EmptyState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see the change; the views themselves are updated only by
        // the rebind requested next.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NumberMangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Only local field 0, the list LiveData, is observed, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLiveData((LiveData) object, fieldId);
    }
    private boolean onChangeViewModelLiveData(LiveData ViewModelLiveData, int fieldId) {
        // fieldId 0 signals a change of the whole LiveData value. Marking 0x1 makes the next pass
        // recount the items and resend the list.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for another rebind, and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.Boolean emptyState = mEmptyState;
        NumberMangeViewModel viewModel = mViewModel;
        long allDirty = dirtyFlags & 0xfL;
        boolean showAddText = true;
        boolean emptyStateValue;
        List viewModelLiveDataValue;
        int itemCount;
        boolean hasItems;
        android.text.TextWatcher viewModelSearchState;
        int emptyLayoutVisibility;
        if (allDirty != 0L) {
            // A null emptyState unboxes to false.
            emptyStateValue = ViewDataBinding.safeUnbox(emptyState);
            if (allDirty != 0L) {
                if (emptyStateValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= emptyStateValue ? 0x2000L : 0x1000L;
            }
            LiveData viewModelLiveData;
            if (viewModel != null) {
                viewModelLiveData = viewModel.get_filterBlockHistoryList();
            } else {
                viewModelLiveData = null;
            }
            // Registering slot 0 on every pass moves the observer to the current view model's
            // LiveData, or drops it when the view model is null, so onFieldChange hears about the
            // right list.
            updateLiveDataRegistration(0, viewModelLiveData);
            // The empty layout is hidden only when emptyState is false and is shown when it is
            // true. The VISIBLE fallback in other cases is never applied, because the emptyLayout
            // update below also needs bit 0x2 or 0x8.
            if ((dirtyFlags & 0xaL) != 0L && !emptyStateValue) {
                emptyLayoutVisibility = View.GONE;
            } else {
                emptyLayoutVisibility = View.VISIBLE;
            }
            if (viewModelLiveData != null) {
                viewModelLiveDataValue = (List) viewModelLiveData.getValue();
            } else {
                viewModelLiveDataValue = null;
            }
            // A missing view model or a null list value counts as zero items.
            if (viewModelLiveDataValue != null) {
                itemCount = viewModelLiveDataValue.size();
            } else {
                itemCount = 0;
            }
            hasItems = itemCount > 0;
            if ((dirtyFlags & 0xfL) != 0L) {
                if (hasItems) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                }
            }
            // The input filter is fetched only when the view model or a full refresh is dirty,
            // since the watcher is swapped only then.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelSearchState = viewModel.getInputFilter();
            } else {
                viewModelSearchState = null;
            }
        } else {
            emptyStateValue = false;
            itemCount = 0;
            hasItems = false;
            emptyLayoutVisibility = View.VISIBLE;
            viewModelSearchState = null;
            viewModelLiveDataValue = null;
        }
        // count title, only built while emptyState is not set
        String countTitle = (dirtyFlags & 0x40L) != 0L
                ? String.format(countText2.getResources()
                .getString(com.whox2.lguplus.R.string.format_register_count,
                countText2.getResources().getString(com.whox2.lguplus.R.string.blockhistory_management), Integer.valueOf(itemCount),
                Integer.valueOf(itemCount))) : null;
        // addText starts visible and is switched off unless the list has items and emptyState is
        // true. For example, emptyState true with 2 items shows it, and with 0 items hides it.
        if ((dirtyFlags & 0x200L) == 0L || !emptyStateValue) {
            showAddText = false;
        }
        boolean showCountText;
        // countText shows only when the list has items and emptyState is false. For example, 3
        // items with emptyState false gives VISIBLE, while 0 items gives GONE.
        if ((0x20L & dirtyFlags) != 0L) {
            showCountText = !emptyStateValue;
        } else {
            showCountText = false;
        }
        long titleDirty = dirtyFlags & 0xfL;
        int countTextVisibility;
        String title;
        int addTextVisibility;
        if (titleDirty != 0L) {
            if (!hasItems) {
                showCountText = false;
            }
            // With emptyState true the header reads the edit-title string. Otherwise it uses the
            // count title built above; for example, 3 items fills the register-count format with
            // the block-history label and 3.
            title = emptyStateValue ? countText2.getResources().getString(com.whox2.lguplus.R.string.block_history_edit_title) : countTitle;
            if (!hasItems) {
                showAddText = false;
            }
            if (titleDirty != 0L) {
                dirtyFlags |= showCountText ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= showAddText ? 0x800L : 0x400L;
            }
            countTextVisibility = showCountText ? View.VISIBLE : View.GONE;
            addTextVisibility = showAddText ? View.VISIBLE : View.GONE;
        } else {
            addTextVisibility = View.VISIBLE;
            countTextVisibility = View.VISIBLE;
            title = null;
        }

        if ((dirtyFlags & 0xcL) != 0 && viewModelSearchState != boundSearchWatcher) {
            // The earlier watcher is removed before the new one is added, so only one stays
            // attached.
            if (boundSearchWatcher != null) {
                this.searchInput.removeTextChangedListener(boundSearchWatcher);
            }
            if (viewModelSearchState != null) {
                this.searchInput.addTextChangedListener(viewModelSearchState);
            }
            // Remembering the attached watcher lets the next swap remove exactly this one. It also
            // lets the swap be skipped when the view model hands back the same instance.
            boundSearchWatcher = viewModelSearchState;
        }
        // Applied only when emptyState or a full refresh is dirty, since only then does
        // emptyLayoutVisibility reflect emptyState.
        if ((dirtyFlags & 0xaL) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.countText2, title);
            this.countText.setVisibility(countTextVisibility);
            this.addText.setVisibility(addTextVisibility);
        }
        // The list goes to the RecyclerView on a LiveData, view-model or full-refresh change
        // (0xd), not when only emptyState changed. A null list is passed through as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            ListBindingAdapter.setRecyclerItems(this.numberList, viewModelLiveDataValue);
        }
    }
    // watcher currently attached to the search input
    private android.text.TextWatcher boundSearchWatcher;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
