/*
 * Binds the memo list layout, with an included toolbar, to a Boolean flag, a MemoViewModel and two
 * of its LiveData values. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, updates only the views whose inputs changed,
 * and then runs the toolbar's own bindings. A click on the action text goes through
 * CallbackClickListener back to handleClick.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;

import java.util.ArrayList;

public class MemoBinding2 extends MemoBinding implements CallbackClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // bits: 0x1 toolbar, 0x2 search query, 0x4 memo list, 0x8 flag, 0x10 viewModel, 0x20 all
    private long mDirtyFlags = -1L;
    @Nullable
    private SearchTextWatcher mBoundSearchQueryTrigger;

    static {
        // Eleven binding slots: slot 0 is the root, and the toolbar layout is included into it at
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0 , new String[]{"layout_toolbar_type_2"}, new int[]{6}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar_type_2});
        sViewsWithIds = new SparseIntArray();
        // Views bound only by id, with no expressions, fill slots 7 to 10.
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_empty, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.nodata, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_empty_msg, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_bottom, 10);
    }

    public MemoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 11-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MemoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the ids handled in onFieldChange: 0 toolbar, 1 search
        // query, 2 memo list.
        // titleText's visibility is bound, so it is a tagged view (slot 5); countText is the
        // id-only empty message (slot 9).
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.melvevex.whowho.common.ClearEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (LayoutToolbarType2Binding) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // These views carry binding tags from the layout, which mapBindings used to find them; the
        // tags are cleared now that each view is held in a field.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.inputField.setTag(null);
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memoList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x28, 0x36, 0x32, 0x30,
                // 0x34, 0x20), so setting it alone reruns every block.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own dirty flags, so it is invalidated separately.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the included toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 56 goes to setBoolean and 53 to setViewModel; any other id returns false,
        // telling the caller the variable is not part of this layout.
        if (56 == variableId) {
            setBoolean((Boolean) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoolean(@Nullable Boolean Flag) {
        // The field is written before the bit is set, so the rebind this triggers reads the new
        // value.
        this.mBoolean = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 sits in masks 0x36, 0x32, 0x30 and 0x34, so a new view model rereads the search
            // query, its trigger and the memo list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 1 and 2 are the slots passed to updateLiveDataRegistration in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((LayoutToolbarType2Binding) object, fieldId);
            case 1 :
                return onTitleChanged((LiveData) object, fieldId);
            case 2 :
                return onListChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(LayoutToolbarType2Binding ToolbarBinding, int fieldId) {
        // Only field id 0 marks the bit; any other field id returns false and leaves the binding
        // clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(LiveData Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(LiveData List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its LiveData bindings follow the same
        // lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = mBoolean;
        ArrayList listValue = null;
        MemoViewModel viewModel = mViewModel;
        int flagViewGONEViewVISIBLE = 0;
        java.lang.String titleValue = null;
        LiveData listViewModelGetSummarizedMemoList = null;
        int flagViewVISIBLEViewGONE = 0;
        SearchTextWatcher viewModelSearchQueryTrigger = null;
        LiveData titleViewModelSearchQuery = null;

        if ((dirtyFlags & 0x28L) != 0) {
            // safeUnbox turns a null flag into false, so title and subtitle become GONE (8) and
            // the action text VISIBLE (0).
            boolean flagSafeUnbox = ViewDataBinding.safeUnbox(flag);
            if (flagSafeUnbox) {
                dirtyFlags |= 0x80L | 0x200L;
            } else {
                dirtyFlags |= 0x40L | 0x100L;
            }
            // flag ? View.VISIBLE : View.GONE
            flagViewVISIBLEViewGONE = flagSafeUnbox ? 0 : 8;
            // flag ? View.GONE : View.VISIBLE
            flagViewGONEViewVISIBLE = flagSafeUnbox ? 8 : 0;
        }
        if ((dirtyFlags & 0x36L) != 0) {
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getSearchQuery()
                    titleViewModelSearchQuery = viewModel.getSearchQuery();
                }
                // Called even with null, so the observer on a previous view model's LiveData is
                // dropped; slot 1 matches case 1 of onFieldChange.
                updateLiveDataRegistration(1, titleViewModelSearchQuery);


                if(titleViewModelSearchQuery != null) {
                    // read viewModel.getSearchQuery().getValue()
                    titleValue = (String) titleViewModelSearchQuery.getValue();
                }
            }
            // The trigger is a plain property, so only a new view model or a full invalidate
            // rereads it.
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModel != null) {
                    // read viewModel.searchQueryTrigger
                    viewModelSearchQueryTrigger = viewModel.getSearchQueryTrigger();
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getSummarizedMemoList()
                    listViewModelGetSummarizedMemoList = viewModel.getSummarizedMemoList();
                }
                // Slot 2 follows the same rule as slot 1: a null LiveData drops the earlier
                // observer.
                updateLiveDataRegistration(2, listViewModelGetSummarizedMemoList);


                if(listViewModelGetSummarizedMemoList != null) {
                    // read viewModel.getSummarizedMemoList().getValue()
                    listValue = (ArrayList) listViewModelGetSummarizedMemoList.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleText.setVisibility(flagViewVISIBLEViewGONE);
            this.subtitleText.setVisibility(flagViewVISIBLEViewGONE);
            this.actionText.setVisibility(flagViewGONEViewVISIBLE);
            // The raw flag, null included, is forwarded to the included toolbar.
            this.toolbarLayout.setBoolean(flag);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // mCallback1 never changes, so the listener is set only on a full invalidate.
            this.actionText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, titleValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The watcher added on an earlier pass is removed first, so one stays; a null one is
            // not added.
            if (this.mBoundSearchQueryTrigger != null) {
                this.inputField.removeTextChangedListener(this.mBoundSearchQueryTrigger);
            }
            this.mBoundSearchQueryTrigger = viewModelSearchQueryTrigger;
            if (viewModelSearchQueryTrigger != null) {
                this.inputField.addTextChangedListener(viewModelSearchQueryTrigger);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // listValue is null when there is no view model, no list LiveData or no value yet.
                ListBindingAdapter.setRecyclerItems(this.memoList, listValue);
        }
        // Runs the toolbar's pending bindings after this pass, so the toolbar sees the flag just
        // set on it.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no view model bound, the click does nothing. sourceId is not checked because
            // this binding creates only one callback, id 1.
            viewModel.postCode(0);
        }
    }
}
