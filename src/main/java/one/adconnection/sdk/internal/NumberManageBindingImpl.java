/*
 * Binds a screen's search box, title, share list, empty area and edit buttons to a
 * NumberMangeViewModel and a hasNumbers flag. Setters and LiveData callbacks mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, derives
 * extra bits from hasNumbers and from whether the filtered share list has items, and updates only
 * the views whose inputs changed. The page index and the filtered list are observed as LiveData
 * slots 0 and 1, so their changes come back through onFieldChange. Flag reads and writes happen
 * under the object's lock; the binding pass runs outside it.
 */
package one.adconnection.sdk.internal;

import android.content.res.Resources;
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

public class NumberManageBindingImpl extends NumberManageBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at binding indices 7 to 14 are found by these ids. Indices 0 to 6 carry binding
        // tags in the layout, which is why only those get setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_share_search, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line_1, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.header_count_layout, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_empty, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_empty, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_empty_msg, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_share_all, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_share_delete, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    // dirty bits: 0x1 count, 0x2 share list, 0x4 hasNumbers, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The watcher last attached to searchEdit, kept so the next view model change can detach it.
     */
    private TextWatcher mOldSearchState;

    public NumberManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array from the root, one slot per bound or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NumberManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes (page index and filtered
        // list). The casts fix which array index feeds each base-class view field, so reordering
        // either side mismatches views.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (ClearEditText) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (AppCompatImageView) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[8]
            );
        this.searchEdit.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.numberList.setTag(null);
        this.tvShareEdit.setTag(null);
        this.tvShareEditCancel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x10 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setHasNumbers((java.lang.Boolean) variable);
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
    public void setHasNumbers(@Nullable java.lang.Boolean HasNumbers) {
        this.hasNumbers = HasNumbers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NumberMangeViewModel ViewModel) {
        this.viewModel = ViewModel;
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
                return onChangeCount((LiveData) object, fieldId);
            case 1 :
                return onChangeShareList((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(LiveData ViewModelPageIndex, int fieldId) {
        // Field id 0 is data binding's whole-object change id, so any new LiveData value marks bit
        // 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareList(LiveData ViewModelShareFilteredList, int fieldId) {
        // Same as onChangeCount, but marks bit 0x2 for the filtered list.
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
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasNumbers = this.hasNumbers;
        NumberMangeViewModel viewModel = this.viewModel;
        int searchInfoVisibility = View.VISIBLE;
        boolean hasNumbers1;
        int emptyLayoutVisibility;
        if ((dirtyFlags & 0x1fL) != 0) {
            // A null hasNumbers unboxes to false.
            hasNumbers1 = ViewDataBinding.safeUnbox(hasNumbers);
            if ((dirtyFlags & 0x1fL) != 0) {
                // Bit 0x80 (hasNumbers false) is what later enables building the count title;
                // 0x100 marks the true case.
                if (hasNumbers1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasNumbers1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Example: with bit 0x4 set and hasNumbers false, emptyLayout becomes GONE; with
            // hasNumbers true it becomes VISIBLE.
            emptyLayoutVisibility = (dirtyFlags & 0x14L) != 0 && !hasNumbers1 ? View.GONE : View.VISIBLE;
        }
        else {
            hasNumbers1 = false;
            emptyLayoutVisibility = View.VISIBLE;
        }
        LiveData viewModelShareFilteredList;
        List viewModelShareFilteredListGetValue;
        int viewModelShareFilteredListSize;
        boolean hasItems;
        TextWatcher viewModelSearchState;
        // Runs when the list, hasNumbers, the view model or everything changed. The search watcher
        // is taken from the view model only when bit 0x8 or 0x10 is set, and stays null otherwise.
        if ((dirtyFlags & 0x1eL) != 0) {
            viewModelSearchState = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.getInputFilter() : null;
            if (viewModel != null) {
                viewModelShareFilteredList = viewModel.get_filterShareInfoList();
            }
            else {
                viewModelShareFilteredList = null;
            }
            // Registering slot 1, or clearing it with null, makes later list changes arrive
            // through onFieldChange as bit 0x2.
            updateLiveDataRegistration(1, viewModelShareFilteredList);
            if (viewModelShareFilteredList != null) {
                viewModelShareFilteredListGetValue = (List) viewModelShareFilteredList.getValue();
            }
            else {
                viewModelShareFilteredListGetValue = null;
            }
            if (viewModelShareFilteredListGetValue != null) {
                viewModelShareFilteredListSize = viewModelShareFilteredListGetValue.size();
            }
            else {
                viewModelShareFilteredListSize = 0;
            }
            // A null LiveData or a null list counts as zero items. Bits 0x400 and 0x1000 record
            // that items are present; 0x200 and 0x800 record none.
            hasItems = viewModelShareFilteredListSize > 0;
            if ((dirtyFlags & 0x1eL) != 0) {
                if (hasItems) {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800L;
                }
            }
        }
        else {
            viewModelShareFilteredListSize = 0;
            hasItems = false;
            viewModelShareFilteredList = null;
            viewModelShareFilteredListGetValue = null;
            viewModelSearchState = null;
        }
        // These provisional values are narrowed again by hasItems further down.
        boolean showEditInfo = (dirtyFlags & 0x400L) != 0 && hasNumbers1;
        boolean showSearchInfo;
        if ((dirtyFlags & 0x1000L) != 0) {
            showSearchInfo = !hasNumbers1;
        }
        else {
            showSearchInfo = false;
        }
        String countText;
        // The count title is built only when hasNumbers is false. Building it also registers the
        // page index in slot 0, so page changes refresh it later.
        if ((dirtyFlags & 0x80L) != 0) {
            LiveData viewModelPageIndex;
            if (viewModel != null) {
                viewModelPageIndex = viewModel.getPageIndex();
                viewModelShareFilteredList = viewModel.get_filterShareInfoList();
            }
            else {
                viewModelPageIndex = null;
            }
            updateLiveDataRegistration(0, viewModelPageIndex);
            updateLiveDataRegistration(1, viewModelShareFilteredList);
            Integer viewModelPageIndexGetValue = viewModelPageIndex != null ? (Integer) viewModelPageIndex.getValue() : null;
            if (viewModelShareFilteredList != null) {
                viewModelShareFilteredListGetValue = (List) viewModelShareFilteredList.getValue();
            }
            // Example: a list of 3 items and page index 2 pass the label string, 3 and 2 to the
            // format resource. A null list value falls back to the size computed above.
            int itemCount = viewModelShareFilteredListGetValue != null ? viewModelShareFilteredListGetValue.size() : viewModelShareFilteredListSize;
            Resources resources = mboundView2.getResources();
            countText = String.format(resources.getString(com.whox2.lguplus.R.string.format_register_count,
                    resources.getString(com.whox2.lguplus.R.string.sharelist_management), Integer.valueOf(itemCount),
                    viewModelPageIndexGetValue));
        }
        else {
            countText = null;
        }
        // hasNumbers true shows the fixed edit title; false shows the count text built above.
        String titleText = (dirtyFlags & 0x1fL) != 0
                ? hasNumbers1 ? mboundView2.getResources().getString(com.whox2.lguplus.R.string.share_edit_title) : countText
                : null;
        int editInfoVisibility;
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: hasNumbers true with 3 items gives tvShareEdit GONE and tvShareEditCancel
            // VISIBLE. hasNumbers false with 3 items swaps the two, and an empty list hides both.
            if (!hasItems) {
                showEditInfo = false;
            }
            if (!hasItems) {
                showSearchInfo = false;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                dirtyFlags |= showEditInfo ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                dirtyFlags |= showSearchInfo ? 0x10000L : 0x8000L;
            }
            editInfoVisibility = showEditInfo ? View.VISIBLE : View.GONE;
            searchInfoVisibility = showSearchInfo ? View.VISIBLE : View.GONE;
        }
        else {
            editInfoVisibility = View.VISIBLE;
        }
        // The text watcher is replaced only when the view model changes or everything is
        // invalidated; the earlier one is removed so only one stays attached.
        if ((dirtyFlags & 0x18L) != 0) {
            this.searchEdit.removeTextChangedListener(this.mOldSearchState);
            if (viewModelSearchState != null) {
                this.searchEdit.addTextChangedListener(viewModelSearchState);
            }
            this.mOldSearchState = viewModelSearchState;
        }
        // emptyLayout is touched only when hasNumbers changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        // The title is rewritten on every pass that has any of the low five bits set, including a
        // page index change alone (bit 0x1).
        if ((dirtyFlags & 0x1fL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
        }
        // The adapter receives the list value itself, possibly null, whenever the list, the view
        // model or everything changed. A hasNumbers change alone does not resend it.
        if ((dirtyFlags & 0x1aL) != 0) {
            ListBindingAdapter.setRecyclerItems(this.numberList, viewModelShareFilteredListGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.tvShareEdit.setVisibility(searchInfoVisibility);
            this.tvShareEditCancel.setVisibility(editInfoVisibility);
        }
    }
}
