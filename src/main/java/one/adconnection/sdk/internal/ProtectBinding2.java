/*
 * Binds the protect tab layout, with an included toolbar, to a ProtectViewModel. The view model's
 * title LiveData fills titleText, and a click on descriptionText reaches the view model through
 * handleClick. setViewModel and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, rebinds only what they cover, and then runs the
 * toolbar's own bindings.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel;

public class ProtectBinding2 extends ProtectTabBinding implements CallbackClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // bits: 0x1 toolbar, 0x2 title, 0x4 viewModel, 0x8 all
    private long mDirtyFlags = -1L;

    static {
        // Seven slots: slot 0 is the root, the toolbar layout is included at slot 3, and id-only
        // views take slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0 , new String[]{"layout_toolbar_type_1"}, new int[]{3}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar_type_1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line_1, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_protect_tab, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.vp_protect, 6);
    }

    public ProtectBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProtectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for the included toolbar and 1 for the title LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AbstractToolbarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Ties the included toolbar binding to this one as its child.
        setContainedBinding(this.tabHeader);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackClickListener(this, 1);
        // Starts fully dirty so the first pass binds the title and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested in executeBindings, 0xe and 0x8, so it alone reruns
                // all of them.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags and is invalidated separately.
        this.tabHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other returns false.
        if (75 == variableId) {
            setViewModel((com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0xe, so a new view model rereads and rebinds the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((AbstractToolbarBinding) object, fieldId);
            case 1 :
                return onTitleChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(AbstractToolbarBinding AbstractToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in no mask of executeBindings; a toolbar change is picked up only
                    // by executeBindingsOn at its end.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's LiveData bindings follow the same lifecycle.
        this.tabHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel viewModel = mViewModel;
        java.lang.String titleGetValue = null;
        LiveData viewModelTitle = null;

        // 0xe covers a title change (0x2), a new view model (0x4) and a full invalidate (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                // Called even when viewModelTitle is null, which drops the observer on an earlier
                // view model's title.
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    titleGetValue = (String) viewModelTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing view model, LiveData or value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidate.
            this.descriptionText.setOnClickListener(mCallback1);
        }
        executeBindingsOn(this.tabHeader);
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ProtectViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Clicks do nothing while no view model is bound.
            viewModel.onActionClick();
        }
    }
}
