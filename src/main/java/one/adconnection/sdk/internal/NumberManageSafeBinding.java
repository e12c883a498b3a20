/*
 * Binds the safe-number management layout to an editing flag and a NumberMangeViewModel, keeping a
 * search field, a title, a list and two edit toggles in step. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, and it updates only the views whose inputs changed. The two LiveData are
 * observed through local fields 0 and 1, which are registered during binding, so a new view
 * model's list and count changes are seen only after the next rebind.
 */
package one.adconnection.sdk.internal;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.common.ClearEditText;
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel;

import java.util.List;

public class NumberManageSafeBinding extends NumberManageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression map to slots 7 through 14 of the 15-entry
        // bindings array; slots 0 to 6 hold the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_relief_search, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line_1, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.header_count_layout, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_empty, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_empty, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_empty_msg, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_safe_all, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_safe_delete, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public NumberManageSafeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NumberManageSafeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the list and page-index LiveData
        // slots handled by onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (ClearEditText) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[8]
                );
        // Clears the tags that mapping used to find the bound views.
        this.etSearch.setTag(null);
        this.safeModeLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.tvSafeEdit.setTag(null);
        this.tvSafeEditCancel.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate so the first executeBindings sets every bound view even
        // before any variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in: 0x10 is part of every mask checked
                // in executeBindings, so it alone forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id so the caller knows the variable is not part of this
        // layout; a value of the wrong type for these two ids fails with ClassCastException.
        if (56 == variableId) {
            setEditing((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setViewModel((NumberMangeViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setEditing(@Nullable java.lang.Boolean SafeMode) {
        this.mSafeMode = SafeMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NumberMangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeCountData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListData(androidx.lifecycle.LiveData ListData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the list dirty; returning true makes
        // the base request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountData(androidx.lifecycle.LiveData CountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so changes that arrive during
        // binding land in a fresh set and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean safeMode = mSafeMode;
        NumberMangeViewModel vm = mViewModel;
        int deleteAllVisibility = 0;
        boolean safeModeValue;
        int safeModeLayoutVisibility;
        // Any change in bits 0 to 4 recomputes safe mode; bits 0x40 and 0x20 then record safe and
        // not-safe, so the count title below is built only outside safe mode.
        if ((dirtyFlags & 0x1fL) != 0) {
            safeModeValue = ViewDataBinding.safeUnbox(safeMode);
            if (safeModeValue) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= safeModeValue ? 0x4000L : 0x2000L;
            }
            // The layout is hidden only when safe mode or a full invalidate is dirty and safe mode
            // is off: editing null gives GONE, editing true gives VISIBLE.
            safeModeLayoutVisibility = ((dirtyFlags & 0x14L) != 0 && !safeModeValue) ? View.GONE : View.VISIBLE;
        } else {
            safeModeValue = false;
            safeModeLayoutVisibility = View.VISIBLE;
        }

        LiveData listLiveData;
        List listValue;
        int listSize;
        boolean hasItems;
        TextWatcher searchTextWatcher;
        if ((dirtyFlags & 0x1dL) != 0) {
            // The watcher is read only when vm or a full invalidate is dirty; other passes leave
            // it null, and the guard at the watcher update then skips it.
            searchTextWatcher = ((dirtyFlags & 0x18L) != 0 && vm != null) ? vm.getInputFilter() : null;
            if (vm != null) {
                listLiveData = vm.get_filterSafeInfoList();
            } else {
                listLiveData = null;
            }
            // Registers the list LiveData as local field 0, or re-registers it for a new vm, so
            // its changes reach onChangeListData.
            updateLiveDataRegistration(0, listLiveData);
            if (listLiveData != null) {
                listValue = (List) listLiveData.getValue();
            } else {
                listValue = null;
            }
            if (listValue != null) {
                listSize = listValue.size();
            } else {
                listSize = 0;
            }
            // A missing LiveData or a null value counts as zero items, giving listSize 0 and
            // hasItems false.
            hasItems = listSize > 0;
            if (hasItems) {
                dirtyFlags |= 0x400L | 0x10000L;
            } else {
                dirtyFlags |= 0x200L | 0x8000L;
            }
        } else {
            listSize = 0;
            hasItems = false;
            listLiveData = null;
            listValue = null;
            searchTextWatcher = null;
        }
        boolean showSafeItems = (dirtyFlags & 0x400L) != 0 && safeModeValue;
        boolean showDeleteAll;
        if ((dirtyFlags & 0x10000L) != 0) {
            showDeleteAll = !safeModeValue;
        } else {
            showDeleteAll = false;
        }

        // count title shown outside of safe mode
        String countTitle;
        // Runs only when safe mode is off; registers both LiveData and formats the management
        // label with the item count and the page index.
        if ((dirtyFlags & 0x20L) != 0) {
            LiveData countLiveData;
            if (vm != null) {
                listLiveData = vm.get_filterSafeInfoList();
                countLiveData = vm.getPageIndex();
            } else {
                countLiveData = null;
            }
            updateLiveDataRegistration(0, listLiveData);
            updateLiveDataRegistration(1, countLiveData);
            if (listLiveData != null) {
                listValue = (List) listLiveData.getValue();
            }
            java.lang.Integer count = countLiveData != null ? (java.lang.Integer) countLiveData.getValue() : null;
            int itemCount = listValue != null ? listValue.size() : listSize;
            countTitle = String.format(mboundView2.getResources().getString(com.whox2.lguplus.R.string.format_register_count,
                    mboundView2.getResources().getString(com.whox2.lguplus.R.string.relieflist_management),
                    Integer.valueOf(itemCount), count));
        } else {
            countTitle = null;
        }
        // Safe mode shows the fixed edit title and otherwise the count title; when no bit in 0x1f
        // is dirty, the text is not set at all.
        String titleText = (dirtyFlags & 0x1fL) != 0
                ? (safeModeValue ? mboundView2.getResources().getString(com.whox2.lguplus.R.string.safe_edit_title) : countTitle)
                : null;

        int safeItemsVisibility;
        if ((dirtyFlags & 0x1dL) != 0) {
            // Both toggles need at least one item: with 3 items and safe mode true,
            // tvSafeEditCancel is VISIBLE and tvSafeEdit GONE; with safe mode false it is the
            // reverse; with no items both are GONE.
            if (!hasItems) {
                showSafeItems = false;
                showDeleteAll = false;
            }
            dirtyFlags |= showSafeItems ? 0x1000L : 0x800L;
            dirtyFlags |= showDeleteAll ? 0x100L : 0x80L;
            safeItemsVisibility = showSafeItems ? View.VISIBLE : View.GONE;
            deleteAllVisibility = showDeleteAll ? View.VISIBLE : View.GONE;
        } else {
            safeItemsVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // The watcher is replaced on each vm rebind or full invalidate, and none is added
            // while vm is null.
            this.etSearch.removeTextChangedListener(this.mOldSearchState);
            if (searchTextWatcher != null) {
                this.etSearch.addTextChangedListener(searchTextWatcher);
            }
            this.mOldSearchState = searchTextWatcher;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.safeModeLayout.setVisibility(safeModeLayoutVisibility);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The recycler items are reset when the list, vm or a full invalidate is dirty, but
            // not on a change of safe mode alone.
            ListBindingAdapter.setRecyclerItems(this.recyclerView, listValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.tvSafeEdit.setVisibility(deleteAllVisibility);
            this.tvSafeEditCancel.setVisibility(safeItemsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the watcher last added to etSearch so that it can be removed before the next one is
     * added.
     */
    private TextWatcher mOldSearchState;
    /* flag mapping
        flag 0 (0x1L): vm.get_filterSafeInfoList()
        flag 1 (0x2L): vm.getPageIndex()
        flag 2 (0x4L): safeMode
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
