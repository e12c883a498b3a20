/*
 * Binds the blocked-number list screen. It maps fifteen views, stores an edit-mode flag and a
 * NumberMangeViewModel, and observes three LiveData sources from that view model. Setters and
 * LiveData callbacks only set dirty bits and request a rebind. executeBindings later snapshots
 * those bits, reads the view model, and updates the search watcher, bottom layout, empty layout,
 * edit buttons and title. Edit mode replaces the count title with a fixed edit title and shows the
 * bottom layout, while an empty list shows the empty layout and hides both edit buttons.
 */
package one.adconnection.sdk.internal;

import android.content.res.Resources;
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

public class BlockNumberListBinding extends BlockNumberListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final AppCompatTextView mboundView2;
    private long mDirtyFlags;
    @Nullable
    private SearchTextWatcher mOldSearchState;

    static {
        sIncludes = null;

        // Views with no bound expression are found by id and placed in array slots 7 to 14.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.whox2.lguplus.R.id.layout_block_search, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line_1, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.header_count_layout, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.rc_block_number, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_empty, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_empty_msg, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_block_number_all, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_block_number_delete, 14);
    }

    public BlockNumberListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 15 is the size of the view array that mapBindings fills, one slot per mapped view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private BlockNumberListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 reserves three observable local fields, ids 0 to 2, which match the LiveData
        // registrations made in executeBindings.
        super(dataBindingComponent, view, 3, (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[14], (ClearEditText) objArr[1], (ConstraintLayout) objArr[9], (AppCompatImageView) objArr[11], (ConstraintLayout) objArr[7], (ConstraintLayout) objArr[6], (ConstraintLayout) objArr[5], (RecyclerView) objArr[10], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[12], (View) objArr[8]);
        // The flags start with every bit set, and invalidateAll at the end narrows them to bit 32.
        this.mDirtyFlags = -1L;
        this.etSearch.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutEmpty.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[2];
        this.mboundView2 = appCompatTextView;
        appCompatTextView.setTag(null);
        this.tvEdit.setTag(null);
        this.tvEditCancel.setTag(null);
        setRootTag(view);
        // Schedules the first bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone satisfies every mask tested in executeBindings (63, 57, 49, 48, 40), so
            // a full pass recomputes all views.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 56 is the edit-mode flag and 63 the view model. Any other id returns false
        // to report it as not handled, and a value of the wrong type fails at the cast.
        if (56 == i) {
            setEditMode((Boolean) obj);
            return true;
        }
        if (63 != i) {
            return false;
        }
        setViewModel((NumberMangeViewModel) obj);
        return true;
    }

    @Override
    public void setEditMode(@Nullable Boolean bool) {
        this.editMode = bool;
        synchronized (this) {
            // Bit 8 reaches masks 63, 57 and 40: title, edit buttons and bottom layout, but not
            // the empty layout or the search watcher.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NumberMangeViewModel numberMangeViewModel) {
        this.viewModel = numberMangeViewModel;
        synchronized (this) {
            // Bit 16 reaches every mask except 40, so a new view model redoes everything but the
            // bottom layout, including the watcher swap.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i2, @Nullable Object obj, int i3) {
        // Field ids match the registration slots in executeBindings: 0 is get_filterBlockInfoList,
        // 1 is get_filterOemBlockInfoList and 2 is getPageIndex.
        if (i2 == 0) {
            return onCountChanged((LiveData) obj, i3);
        }
        if (i2 == 1) {
            return onListChanged((LiveData) obj, i3);
        }
        if (i2 != 2) {
            return false;
        }
        return onStatusChanged((LiveData) obj, i3);
    }

    private boolean onCountChanged(LiveData liveData, int i) {
        // Only a whole-value notification (id 0) marks the binding dirty. Any other id is ignored
        // and reported as no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 reaches masks 63, 57 and 49: title, edit buttons and empty layout, but not the
            // watcher or bottom layout.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onListChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 falls only inside mask 63, so a change to the second list rebuilds just the
            // title.
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onStatusChanged(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is likewise only in mask 63, so a page index change rebuilds just the title.
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    // Dirty bits: 1, 2, 4 observed LiveData fields, 8 edit mode, 16 view model, 32 invalidate all.
    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // start another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.editMode;
        NumberMangeViewModel numberMangeViewModel = this.viewModel;
        int i = 0;
        boolean safeUnbox;
        int i1;
        if ((j & 63) != 0) {
            // A null edit-mode flag unboxes to false.
            safeUnbox = ViewDataBinding.safeUnbox(bool);
            if ((j & 40) != 0) {
                // Bits 256 to 2048 record which edit-mode branch applies. Bit 1024 (not editing)
                // is what causes the count title to be built below.
                j |= safeUnbox ? 512L : 256L;
            }
            if ((j & 63) != 0) {
                j = safeUnbox ? j | 2048 : j | 1024;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the bottom layout shows only in edit mode.
            i1 = (j & 40) != 0 && !safeUnbox ? 8 : 0;
        } else {
            safeUnbox = false;
            i1 = 0;
        }
        long j2 = j & 57;
        LiveData blockFilteredList;
        List value;
        int size;
        boolean hasItems;
        int i3;
        SearchTextWatcher searchState;
        if (j2 != 0) {
            // With no view model the list is null, its size is 0 and hasItems is false.
            blockFilteredList = numberMangeViewModel != null ? numberMangeViewModel.get_filterBlockInfoList() : null;
            // Registering slot 0 makes later changes to this list arrive in onFieldChange with id
            // 0.
            updateLiveDataRegistration(0, blockFilteredList);
            value = blockFilteredList != null ? (List) blockFilteredList.getValue() : null;
            size = value != null ? value.size() : 0;
            hasItems = size > 0;
            if (j2 != 0) {
                // Bits 128 and 524288 carry hasItems forward to the edit-button checks below.
                j = hasItems ? j | 128 | 524288 : j | 64 | 262144;
            }
            if ((j & 49) != 0) {
                j = hasItems ? j | 32768 : j | 16384;
            }
            // The empty layout is hidden (8) when the list has items and shown (0) otherwise.
            i3 = (j & 49) != 0 && hasItems ? 8 : 0;
            // The input filter is fetched only on a view model change or a full pass, because only
            // then is the watcher swapped.
            searchState = (j & 48) != 0 && numberMangeViewModel != null ? numberMangeViewModel.getInputFilter() : null;
        } else {
            size = 0;
            hasItems = false;
            i3 = 0;
            blockFilteredList = null;
            value = null;
            searchState = null;
        }
        // Cancel is shown while editing a non-empty list, and edit is shown when not editing a
        // non-empty list.
        boolean showEditCancel = (j & 524288) != 0 && safeUnbox;
        boolean showEdit = (j & 128) != 0 && !safeUnbox;
        String str;
        // The count title is needed only outside edit mode. Only in that case are all three
        // sources registered and read, and with a null view model all three are null.
        if ((j & 1024) != 0) {
            LiveData oemFilteredList;
            LiveData pageIndexData;
            if (numberMangeViewModel != null) {
                blockFilteredList = numberMangeViewModel.get_filterBlockInfoList();
                oemFilteredList = numberMangeViewModel.get_filterOemBlockInfoList();
                pageIndexData = numberMangeViewModel.getPageIndex();
            } else {
                pageIndexData = null;
                oemFilteredList = null;
            }
            updateLiveDataRegistration(0, blockFilteredList);
            updateLiveDataRegistration(1, oemFilteredList);
            updateLiveDataRegistration(2, pageIndexData);
            if (blockFilteredList != null) {
                value = (List) blockFilteredList.getValue();
            }
            List value2 = oemFilteredList != null ? (List) oemFilteredList.getValue() : null;
            Integer value3 = pageIndexData != null ? (Integer) pageIndexData.getValue() : null;
            if (value != null) {
                size = value.size();
            }
            int size2 = value2 != null ? value2.size() : 0;
            // Example: a block list of 3 items, a second list of 2 items and a page index of 1
            // give the arguments label, 5 and 3.
            Object[] formatArgs = new Object[3];
            // A null page index counts as 0.
            int pageIndex = ViewDataBinding.safeUnbox(value3);
            Resources resources = this.mboundView2.getResources();
            formatArgs[0] = this.mboundView2.getResources().getString(com.whox2.lguplus.R.string.blocklist_management);
            formatArgs[1] = size2 + size;
            formatArgs[2] = size2 + pageIndex;
            str = String.format(resources.getString(com.whox2.lguplus.R.string.format_register_count, formatArgs));
        } else {
            str = null;
        }
        long j3 = j & 57;
        int i5;
        if (j3 != 0) {
            if (!hasItems) {
                showEdit = false;
            }
            if (!hasItems) {
                showEditCancel = false;
            }
            if (j3 != 0) {
                j |= showEdit ? 131072L : 65536L;
            }
            if ((j & 57) != 0) {
                j |= showEditCancel ? 8192L : 4096L;
            }
            // Both buttons end up hidden (8) when the list is empty.
            i5 = showEditCancel ? 0 : 8;
            i = showEdit ? 0 : 8;
        } else {
            i5 = 0;
        }
        long j4 = j & 63;
        // Edit mode uses the fixed edit title. Otherwise the count string is used, and it is
        // non-null here because bit 1024 is always set outside edit mode once any dirty bit is
        // present.
        String string = j4 != 0
                ? safeUnbox ? this.mboundView2.getResources().getString(com.whox2.lguplus.R.string.block_number_edit_title) : str : null;
        if ((j & 48) != 0) {
            // The previous watcher is removed before the new one is added, so a replaced view
            // model's filter stops receiving search text changes. The field remembers the current
            // watcher for the next swap.
            this.etSearch.removeTextChangedListener(this.mOldSearchState);
            if (searchState != null) {
                this.etSearch.addTextChangedListener(searchState);
            }
            this.mOldSearchState = searchState;
        }
        if ((j & 40) != 0) {
            // The bottom layout visibility is reapplied only when edit mode changes or on a full
            // pass.
            this.layoutBottom.setVisibility(i1);
        }
        if ((j & 49) != 0) {
            this.layoutEmpty.setVisibility(i3);
        }
        if (j4 != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, string);
        }
        if ((j & 57) != 0) {
            this.tvEdit.setVisibility(i);
            this.tvEditCancel.setVisibility(i5);
        }
    }
}
