package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel;

import java.util.List;

/**
 * Binding for the spam list screen; dirty bits 0x1 list count, 0x2 filtered list, 0x4 flag, 0x8
 * view model, 0x10 invalidate-all.
 */
public class SpamListBindingImpl extends NumberManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, mapped to slots 7 to 14 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_spam_search, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line_1, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.header_count_layout, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_empty, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_empty, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_empty_msg, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_spam_all, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_spam_delete, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public SpamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 14, used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SpamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields: slot 0 for the page index, slot 1 for
        // the filtered list.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.melvevex.whowho.common.ClearEditText) bindings[1]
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
        // Clearing the tags marks these views as already bound, so a later layout pass does not
        // map them again.
        this.etNumber.setTag(null);
        this.layoutList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerList.setTag(null);
        this.tvSpamEdit.setTag(null);
        this.tvSpamEditCancel.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; every dirty mask checked in executeBindings
                // includes 0x10, so all branches run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 and 63 are the generated ids for the flag and viewModel variables, matching the
        // notifyPropertyChanged calls below.
        if (56 == variableId) {
            setFlag((java.lang.Boolean) variable);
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
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.mFlag = Flag;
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
        // Slot 0 is the page index LiveData and slot 1 is the filtered list, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeListCount((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSpamFilteredList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListCount(androidx.lifecycle.LiveData liveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole LiveData value changed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSpamFilteredList(androidx.lifecycle.LiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset inside the lock, so a change that lands during binding
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = mFlag;
        NumberMangeViewModel viewModel = mViewModel;
        // 0x1f covers every input bit, so any change re-evaluates the flag-derived values.
        long flagDirty = dirtyFlags & 0x1fL;
        int tvHintVisibility = 0;
        boolean flagValue;
        int layoutListVisibility;
        if (flagDirty != 0) {
            flagValue = ViewDataBinding.safeUnbox(flag);
            if (flagDirty != 0) {
                if (flagValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= flagValue ? 0x4000L : 0x2000L;
            }
            // The list layout is hidden (GONE, 8) only while the flag is false and the flag or a
            // full invalidate is dirty.
            layoutListVisibility = (dirtyFlags & 0x14L) != 0 && !flagValue ? 8 : 0;
        } else {
            flagValue = false;
            layoutListVisibility = 0;
        }
        long listDirty = dirtyFlags & 0x1eL;
        String defaultTitle = null;
        LiveData viewModelSpamFilteredList;
        List listCountValue;
        int viewModelSpamFilteredListSize;
        boolean hasItems;
        SearchTextWatcher searchState;
        if (listDirty != 0) {
            // The search watcher is read only when the view model or invalidate bit is set, so a
            // list change does not attach it twice.
            searchState = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.getInputFilter() : null;
            if (viewModel != null) {
                viewModelSpamFilteredList = viewModel.get_filterSpamInfoList();
            } else {
                viewModelSpamFilteredList = null;
            }
            // Re-registers slot 1 on every pass, so switching view models stops observing the old
            // list.
            updateLiveDataRegistration(1, viewModelSpamFilteredList);
            if (viewModelSpamFilteredList != null) {
                listCountValue = (List) viewModelSpamFilteredList.getValue();
            } else {
                listCountValue = null;
            }
            if (listCountValue != null) {
                viewModelSpamFilteredListSize = listCountValue.size();
            } else {
                viewModelSpamFilteredListSize = 0;
            }
            // An empty or null list gives size 0 and so hasItems false.
            hasItems = viewModelSpamFilteredListSize > 0;
            if (listDirty != 0) {
                if (hasItems) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x8000L;
                }
            }
        } else {
            viewModelSpamFilteredListSize = 0;
            hasItems = false;
            viewModelSpamFilteredList = null;
            listCountValue = null;
            searchState = null;
        }
        boolean tvEmptyVisible = (dirtyFlags & 0x40L) != 0 && flagValue;
        boolean tvHintVisible;
        if ((dirtyFlags & 0x10000L) != 0) {
            tvHintVisible = !flagValue;
        } else {
            tvHintVisible = false;
        }
        String countTitle;
        // 0x80 is set above only when the flag is false; the count title is built just in that
        // case.
        if ((dirtyFlags & 0x80L) != 0) {
            LiveData viewModelPageIndexData;
            if (viewModel != null) {
                viewModelPageIndexData = viewModel.getPageIndex();
                viewModelSpamFilteredList = viewModel.get_filterSpamInfoList();
            } else {
                viewModelPageIndexData = null;
            }
            // Registering slot 0 makes changes to the page index call onChangeListCount and redraw
            // the title.
            updateLiveDataRegistration(0, viewModelPageIndexData);
            updateLiveDataRegistration(1, viewModelSpamFilteredList);
            Integer pageIndex = viewModelPageIndexData != null ? (Integer) viewModelPageIndexData.getValue() : null;
            if (viewModelSpamFilteredList != null) {
                listCountValue = (List) viewModelSpamFilteredList.getValue();
            }
            // Worked example: with 3 items and page index 2, the format string receives the screen
            // name, 3 and 2.
            int count = listCountValue != null ? listCountValue.size() : viewModelSpamFilteredListSize;
            countTitle = String.format(mboundView2.getResources()
                    .getString(com.whox2.lguplus.R.string.format_register_count,
                    mboundView2.getResources().getString(com.whox2.lguplus.R.string.spamlist_management),
                    Integer.valueOf(count), pageIndex));
        } else {
            countTitle = null;
        }
        long visibilityDirty = dirtyFlags & 0x1eL;
        int tvEmptyVisibility;
        if (visibilityDirty != 0) {
            // With no items, both the empty text and the hint are forced to GONE whatever the flag
            // says.
            if (!hasItems) {
                tvEmptyVisible = false;
            }
            if (!hasItems) {
                tvHintVisible = false;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= tvEmptyVisible ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                dirtyFlags |= tvHintVisible ? 0x400L : 0x200L;
            }
            tvEmptyVisibility = tvEmptyVisible ? 0 : 8;
            tvHintVisibility = tvHintVisible ? 0 : 8;
        } else {
            tvEmptyVisibility = 0;
        }
        long titleDirty = 0x1fL & dirtyFlags;
        // While the flag is true the title is the edit title; otherwise it is the count title.
        String title = titleDirty != 0 ? flagValue ? mboundView2.getResources().getString(com.whox2.lguplus.R.string.spam_edit_title) : countTitle
                : defaultTitle;
        if ((dirtyFlags & 0x18L) != 0) {
            // This runs on each view model or invalidate pass; the earlier watcher is removed so
            // only one stays attached.
            this.etNumber.removeTextChangedListener(this.mOldSearchState);
            if (searchState != null) {
                this.etNumber.addTextChangedListener(searchState);
            }
            this.mOldSearchState = searchState;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutList.setVisibility(layoutListVisibility);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ListBindingAdapter.setRecyclerItems(this.recyclerList, listCountValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.tvSpamEdit.setVisibility(tvHintVisibility);
            this.tvSpamEditCancel.setVisibility(tvEmptyVisibility);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private SearchTextWatcher mOldSearchState;
}
