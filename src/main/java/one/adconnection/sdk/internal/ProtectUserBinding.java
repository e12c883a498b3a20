/*
 * Binds one guardian row in a protection settings list. The name view gets a click listener; on a
 * tap it passes the current GuardianData to the row's AdapterRepository through onGuardianClick.
 * setItemData and setGuardianData store, set a dirty bit and request a rebind, but executeBindings
 * acts only on the full-invalidate bit. Their values therefore matter only at click time, when
 * handleClick reads the fields. The other setters only store.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.GuardianData;
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE;

public class ProtectUserBinding extends ProtectBaseBinding implements CallbackClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_protect_user_name fills slot 2 by id; slots 0 and 1 are found by tag.
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_protect_user_name, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ProtectUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProtectUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to handleClick on each tap. The listener must exist before the
        // first executeBindings attaches it.
        mCallback2 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit executeBindings tests, so only an invalidate, such as the
                // constructor's, attaches the listener.
                mDirtyFlags = 0x20L;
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
        // Ids 2, 42, 56, 74 and 82 are accepted; only 2 and 42 set dirty bits and request a
        // rebind.
        if (2 == variableId) {
            setItemData((AdapterRepository) variable);
        }
        else if (42 == variableId) {
            setGuardianData((GuardianData) variable);
        }
        else if (56 == variableId) {
            setCanProtect((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setProtectType((PROTECT_TYPE) variable);
        }
        else if (82 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable AdapterRepository ViewModel) {
        this.itemData = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setGuardianData(@Nullable GuardianData Data) {
        this.guardianData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setCanProtect(@Nullable java.lang.Boolean CanProtect) {
        this.flag = CanProtect;
    }
    public void setProtectType(@Nullable PROTECT_TYPE ProtectType) {
        this.protectType = ProtectType;
    }
    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
        this.position = BadgeCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AdapterRepository viewModel = this.itemData;
        GuardianData guardian = this.guardianData;

        // A null item data makes the tap do nothing. A null guardian is passed through unchanged.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onGuardianClick(guardian);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached once per full invalidate. Later item changes need no re-attach, because
            // handleClick reads the fields at click time.
            this.nameView.setOnClickListener(mCallback2);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
