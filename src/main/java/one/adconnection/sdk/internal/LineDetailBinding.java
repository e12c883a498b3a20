/*
 * Binds the line detail screen by wiring five included layouts to a line detail model and a memo
 * model. It also decides whether the listBinding section shows, based on the phone number in the
 * line detail model's LiveData. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, derives extra bits for each
 * branch it takes, and pushes values only into includes whose inputs changed. invalidateAll sets
 * 0x100, which is part of all three input masks checked in executeBindings, so the constructor's
 * call makes the first pass bind everything.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.layer.presenters.lineDetail.LineDetailViewModel;
import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;
import com.melvevex.whowho.util.Utils;

public class LineDetailBinding extends LineDetailMemoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root and 1 and 2 are the containers hosting includes, 3 to 7 are
        // the included bindings, and 8 is the padding view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
        sIncludes.setIncludes(1,
                new String[]{"top_layout", "menu_layout", "recent_button_layout"},
                new int[]{4, 5, 6},
                new int[]{com.whox2.lguplus.R.layout.top_layout, com.whox2.lguplus.R.layout.menu_layout, com.whox2.lguplus.R.layout.recent_button_layout});
        sIncludes.setIncludes(2,
                new String[]{"item_numbers"},
                new int[]{7},
                new int[]{com.whox2.lguplus.R.layout.item_numbers});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.btnLayoutPadding, 8);
    }

    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final ConstraintLayout mboundView2;
    /**
     * Bits 0x1 to 0x20 mark local fields 0 to 5, 0x40 the memo model, 0x80 the line detail model
     * and 0x100 a full refresh. Higher bits are only derived inside executeBindings. The field
     * starts all ones until the constructor's invalidateAll sets it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public LineDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LineDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match cases 0 to 5 in onFieldChange; each slot's cast must match the
        // layout placed there by the include table.
        super(bindingComponent, root, 6
                , (android.view.View) bindings[8]
                , (BaseLayoutBinding) bindings[3]
                , (RecentDetailBinding2) bindings[6]
                , (EmptyStateBinding) bindings[7]
                , (ListBinding) bindings[5]
                , (BaseLineDetailBinding) bindings[4]
        );
        // Marks each include as contained in this binding, so it rebinds through this parent.
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.emptyBinding);
        setContainedBinding(this.listBinding);
        setContainedBinding(this.layoutBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x100 is set; it satisfies the 0x190, 0x180 and 0x140 checks, so every include
            // gets fresh models and the visibility is recomputed.
            mDirtyFlags = 0x100L;
        }
        contentBinding.invalidateAll();
        layoutBinding.invalidateAll();
        listBinding.invalidateAll();
        footerBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits first, then each include; any include with pending work makes the whole screen
        // pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 47 and 53 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller sees it was not accepted.
        if (47 == variableId) {
            bindLineDetail((com.melvevex.whowho.layer.presenters.lineDetail.LineDetailViewModel) variable);
        } else if (53 == variableId) {
            bindMemo((com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindLineDetail(LineDetailViewModel LineDetailViewModel) {
        // Only stores the model and marks 0x80; its phone number LiveData is registered later,
        // inside executeBindings.
        this.lineDetailViewModel = LineDetailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void bindMemo(MemoViewModel MemoViewModel) {
        // 0x40 is read only by the 0x140 check, so a new memo model updates the footer include and
        // nothing else.
        this.memoViewModel = MemoViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 4 is the phone number LiveData registered as local field 4 in executeBindings; its
        // change sets 0x10 and reruns the visibility logic.
        switch (localFieldId) {
            case 0:
                return onChangeLineDetailState((RecentDetailBinding2) object, fieldId);
            case 1:
                return onChangeToolbarState((BaseLayoutBinding) object, fieldId);
            case 2:
                return onChangeListState((ListBinding) object, fieldId);
            case 3:
                return onChangeRecentState((BaseLineDetailBinding) object, fieldId);
            case 4:
                return onChangeTitleLiveData((LiveData) object, fieldId);
            case 5:
                return onChangeMemoState((EmptyStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLineDetailState(RecentDetailBinding2 LineDetailState, int fieldId) {
        // fieldId 0 (BR._all) means the whole observed object changed; changes to single
        // properties are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarState(BaseLayoutBinding ToolbarState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListState(ListBinding ListState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecentState(BaseLineDetailBinding RecentState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleLiveData(LiveData TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMemoState(EmptyStateBinding MemoState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every include gets the owner; without one, LiveData registrations such as the phone
        // number are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        layoutBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen under one lock, so changes that arrive during this pass
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemoViewModel memoViewModel = this.memoViewModel;
        LineDetailViewModel lineDetailViewModel = this.lineDetailViewModel;
        String phoneNumber = null;
        int recentVisibility = 0;
        boolean phoneNumberEmpty;

        // 0x190 covers a full refresh, a new line detail model, or a phone number change (0x10).
        if ((dirtyFlags & 0x190L) != 0) {
            // read lineDetailViewModel.phoneNumberLiveData
            LiveData phoneNumberLiveData = lineDetailViewModel != null ? lineDetailViewModel.getPhoneNumberLiveData() : null;
            // Re-registers local field 4 on the LiveData of the current model, dropping the old
            // registration when the model changes or becomes null.
            updateLiveDataRegistration(4, phoneNumberLiveData);
            if (phoneNumberLiveData != null) {
                phoneNumber = (String) phoneNumberLiveData.getValue();
            }
            // A null number counts as not empty, so it takes the 0x2000 branch and reaches
            // isLoginNumber.
            phoneNumberEmpty = phoneNumber != null ? phoneNumber.isEmpty() : false;
            if ((dirtyFlags & 0x190L) != 0) {
                if (phoneNumberEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            phoneNumberEmpty = false;
        }
        boolean loginNumberOrEmpty;
        // isLoginNumber runs only for a number that is null or not empty; an empty number skips
        // it.
        if ((dirtyFlags & 0x2000L) != 0) {
            loginNumberOrEmpty = Utils.INSTANCE.isLoginNumber(phoneNumber);
        } else {
            loginNumberOrEmpty = false;
        }
        boolean recentHidden = true;
        if ((dirtyFlags & 0x190L) != 0) {
            // From here on, an empty number is handled like a login number.
            if (phoneNumberEmpty) {
                loginNumberOrEmpty = true;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (loginNumberOrEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            loginNumberOrEmpty = false;
        }
        // checkHidePreviousList runs only when 0x200 was set, meaning the number is neither empty
        // nor a login number.
        boolean hidePreviousList = (dirtyFlags & 0x200L) != 0 ? Utils.INSTANCE.checkHidePreviousList(phoneNumber) : false;
        // Example: an empty number sets 0x4000 and 0x400, skips both Utils calls, keeps
        // recentHidden true and yields GONE. A number for which both Utils checks return false
        // leaves recentVisibility at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x190L) != 0) {
            // the recent section is hidden for an empty or login number, otherwise when the previous list is hidden
            if (!loginNumberOrEmpty) {
                recentHidden = hidePreviousList;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                dirtyFlags |= recentHidden ? 0x1000L : 0x800L;
            }
            if (recentHidden) {
                recentVisibility = View.GONE;
            }
        }
        // 0x180 is a full refresh or a new line detail model; a new memo model alone does not push
        // these again.
        if ((dirtyFlags & 0x180L) != 0) {
            this.footerBinding.setLineDetailViewModel(lineDetailViewModel);
            // item_numbers and menu_layout declare no such variable, so their bindings have no
            // typed setter; handing the model on by id is ignored there.
            this.emptyBinding.setVariable(com.melvevex.whowho.BR.lineDetailViewModel, lineDetailViewModel);
            this.listBinding.setVariable(com.melvevex.whowho.BR.lineDetailViewModel, lineDetailViewModel);
            this.layoutBinding.setViewModel(lineDetailViewModel);
        }
        // 0x140 is a full refresh or a new memo model.
        if ((dirtyFlags & 0x140L) != 0) {
            this.footerBinding.setMemoViewModel(memoViewModel);
        }
        // The visibility is applied only when it was recomputed above; otherwise listBinding's
        // root keeps its last visibility.
        if ((dirtyFlags & 0x190L) != 0) {
            this.listBinding.getRoot().setVisibility(recentVisibility);
        }
        // The includes run their own pending bindings only after they have received the models set
        // above.
        executeBindingsOn(contentBinding);
        executeBindingsOn(layoutBinding);
        executeBindingsOn(listBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(emptyBinding);
    }

}
