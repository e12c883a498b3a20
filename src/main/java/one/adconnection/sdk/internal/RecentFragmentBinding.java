/*
 * Binds a fragment layout to a RecentViewModel and a nullable hasBlockHistory flag. Setters and
 * the observed searchKeywordData LiveData only set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the outputs whose inputs
 * changed: the search field's text, its text watcher, and the visibility of the block history
 * layout. The constructor's invalidateAll marks everything dirty, so the first pass writes all
 * three.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecentFragmentBinding extends RecentFragmentBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slots 1 and 2, the search field and the block history layout, are
        // absent here and are the two views executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.option_info_container, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.block_history_count_container, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.block_count_detail_info, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.block_go_detail, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.arrow_right, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.rc_recent, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_empty, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_empty, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_empty_recent, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_recent_all, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_recent_delete, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.floatingActionButtonLayout, 14);
        sViewsWithIds.put(com.whox2.lguplus.R.id.floatingActionButton, 15);
        sViewsWithIds.put(com.whox2.lguplus.R.id.floatingAlarmTextLayout, 16);
        sViewsWithIds.put(com.whox2.lguplus.R.id.shortcut_anim, 17);
        sViewsWithIds.put(com.whox2.lguplus.R.id.shortcut_new_dot, 18);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit flags: 0x1 means the keyword LiveData changed, 0x2 that hasBlockHistory was set, 0x4
     * that recentViewModel was set, and 0x8 that everything is invalid; -1 holds every bit until
     * invalidateAll overwrites it.
     */
    private long dirtyFlags = -1L;
    /**
     * Watcher currently attached to the search field, kept so a later pass can detach it before
     * attaching a new one.
     */
    @Nullable
    private SearchTextWatcher boundRecentPager;

    public RecentFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Allocates 19 slots, one for each index 0 through 18 used by sViewsWithIds and the
        // constructor casts.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private RecentFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the search keyword LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (com.melvevex.whowho.common.ClearEditText) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                );
        this.searchEditText.setTag(null);
        this.blockHistoryLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x8, which every mask
                // in executeBindings includes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by binding variable id to the typed setter and returns false for any other
        // id; a value of the wrong type throws ClassCastException at the cast.
        if (56 == variableId) {
            setHasBlockHistory((Boolean) variable);
        }
        else if (76 == variableId) {
            setRecentViewModel((com.melvevex.whowho.layer.presenters.recent.RecentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasBlockHistory(@Nullable Boolean HasBlockHistory) {
        // Null is accepted here and later unboxes to false, which hides the layout.
        this.hasBlockHistory = HasBlockHistory;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setRecentViewModel(@Nullable com.melvevex.whowho.layer.presenters.recent.RecentViewModel RecentViewModel) {
        // The 0x4 bit makes the next pass both re-register the keyword LiveData and rebind the
        // text watcher.
        this.recentViewModel = RecentViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the keyword LiveData, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChange((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChange(androidx.lifecycle.LiveData LiveDataObject, int fieldId) {
        // Only property id 0 marks 0x1 and returns true to report the change; other ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so bits that setters set during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean hasBlockHistory = this.hasBlockHistory;
        com.melvevex.whowho.layer.presenters.recent.RecentViewModel recentViewModel = this.recentViewModel;
        // Starts at 0, which is View.VISIBLE, but is applied only when a 0xa bit is set, and in
        // that case it is always recomputed first.
        int hasBlockHistoryInt0 = 0;

        // 0xa is 0x2 | 0x8, meaning hasBlockHistory changed or everything is invalid. Example:
        // setHasBlockHistory(null) sets 0x2, safeUnbox yields false, and the layout gets
        // View.GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasBlockHistory)
            boolean hasBlockHistoryUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hasBlockHistory);
            if(hasBlockHistoryUnboxed) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasBlockHistory) ? View.VISIBLE : View.GONE
            hasBlockHistoryInt0 = ((hasBlockHistoryUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        SearchTextWatcher recentViewModelRecentPager = null;
        java.lang.String recentViewModelSearchKeywordDataGetValue = null;
        // 0xd is 0x1 | 0x4 | 0x8: the keyword LiveData changed, the view model was replaced, or
        // everything is invalid. Example: a new view model alone sets 0x4, which passes 0xd and
        // 0xc but not 0xa, so the text and the watcher are rebound and the visibility is left
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData recentViewModelSearchKeywordData = null;
            if (recentViewModel != null) {
                    // read recentViewModel.searchKeywordData
                    recentViewModelSearchKeywordData = recentViewModel.getSearchKeywordData();
            }
            // Points observed slot 0 at the current view model's LiveData, so its later changes
            // arrive through onFieldChange with localFieldId 0; the call gets null when there is
            // no view model.
            updateLiveDataRegistration(0, recentViewModelSearchKeywordData);

            if (recentViewModelSearchKeywordData != null) {
                    // read recentViewModel.searchKeywordData.getValue()
                    recentViewModelSearchKeywordDataGetValue = (java.lang.String) recentViewModelSearchKeywordData.getValue();
            }
            // The pager is read only when the view model itself changed or everything is invalid;
            // a keyword change alone (0x1) leaves the attached watcher in place.
            if ((dirtyFlags & 0xcL) != 0 && recentViewModel != null) {
                    // read recentViewModel.recentPager
                    recentViewModelRecentPager = recentViewModel.getRecentPager();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // The listener added on an earlier pass is removed first, so one stays; a null
                // one is not added.
                if (this.boundRecentPager != null) {
                    this.searchEditText.removeTextChangedListener(this.boundRecentPager);
                }
                this.boundRecentPager = recentViewModelRecentPager;
                if (recentViewModelRecentPager != null) {
                    this.searchEditText.addTextChangedListener(recentViewModelRecentPager);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for any 0xd bit, so a keyword change updates the text without touching the
            // watcher; null is passed when there is no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, recentViewModelSearchKeywordDataGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.blockHistoryLayout.setVisibility(hasBlockHistoryInt0);
        }
    }
}
