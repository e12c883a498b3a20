/*
 * Data binding for a FrameLayout holding title and message text and two buttons, with pending work
 * kept in the bitmask mDirtyFlags. Bit 0x2 asks for a full rebind, which attaches both click
 * listeners and applies scaled text sizes. Bit 0x1 records a new view model; executeBindings does
 * not act on it, because clicks read the view model at click time.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the dialog's title, message and two buttons. Clicks go through handleClick to the
 * PopupCallDialogListener view model.
 */
public class ButtonsBindingImpl extends PopupCallDialogBinding implements CallbackClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views. Index 0 is the root FrameLayout, and indexes 1 to 4 are
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that located these views are cleared now that the views are held in fields.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new one.adconnection.sdk.internal.CallbackClickListener(this, 1);
        mCallback3 = new one.adconnection.sdk.internal.CallbackClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so any earlier bits are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x2L;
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
        // 50 is the generated id of the viewModel variable. Any other id returns false, so the
        // caller knows the variable was not handled.
        if (50 == variableId) {
            setViewModel((PopupCallDialogListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PopupCallDialogListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int btnId, android.view.View callbackArg_0) {
        switch(btnId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                PopupCallDialogListener viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickOk();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                PopupCallDialogListener viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismiss();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.positiveButton.setOnClickListener(mCallback2);
            // Sizes are plain numbers: 16 for both buttons and the message, and 14 for the title.
            ViewUtils.setScaledTextSize(this.positiveButton, 16);
            this.negativeButton.setOnClickListener(mCallback3);
            ViewUtils.setScaledTextSize(this.negativeButton, 16);
            ViewUtils.setScaledTextSize(this.titleView, 14);
            ViewUtils.setScaledTextSize(this.messageView, 16);
        }
    }
}
