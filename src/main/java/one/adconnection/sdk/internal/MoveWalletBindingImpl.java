package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvevex.whowho.layer.presenters.wallet.MoveWalletViewModel;

/**
 * Binding of the fragment_move_wallet layout. A pass hands the view model and the label on to the
 * included result panel (sell_finish_layout), which shows the transfer's outcome from them, and
 * runs the included layouts' bindings; views come from their ids (viewsWithIds) or, for those
 * without one, from binding_<slot> tags.
 */
public class MoveWalletBindingImpl extends MoveWalletBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"sell_finish_layout", "header_view_layout"},
                new int[] {6, 8},
                new int[] {com.whox2.lguplus.R.layout.sell_finish_layout, com.whox2.lguplus.R.layout.header_view_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.guideline, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.title, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.action_text, 7);
    }

    @NonNull
    private final View mboundView0;

    // 1 marks the pass that invalidateAll asks for; 2 a new view model; 4 a new label.
    private long mDirtyFlags = -1L;

    public MoveWalletBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MoveWalletBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (WalletBindingBase) bindings[6]
                , (TextView) bindings[7]
                , (HeaderViewModel) bindings[8]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.helpButton.setTag(null);
        this.subtitle.setTag(null);
        setContainedBinding(this.contentPanel);
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        contentPanel.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentPanel.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.melvevex.whowho.BR.viewModel == variableId) {
            setViewModel((MoveWalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoveWalletViewModel iewModel) {
        this.viewModel = iewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.melvevex.whowho.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String abel) {
        this.label = abel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentPanel.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0) {
            contentPanel.setViewModel(viewModel);
        }
        if ((dirtyFlags & 5L) != 0) {
            contentPanel.setLabel(label);
        }
        executeBindingsOn(contentPanel);
        executeBindingsOn(footer);
    }
}
