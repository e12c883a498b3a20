/*
 * Binds a spam-group list row, a root layout with one checkbox, to a SpamGroupInfoData item and
 * shows the item's spam code name as the checkbox label. Variables arrive through setVariable or
 * the typed setters. setItem sets bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4.
 * executeBindings copies and clears the flags under the lock before it updates the view.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpamGroupItemBinding extends ReportSpamItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public SpamGroupItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so the two slots, root 0 and checkbox 1, are filled without ID
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SpamGroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        );
        this.checkBox.setTag(null);
        this.mRootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 2 is the handler and 42 is the item. Any other ID returns false, so the caller knows
        // the variable was not consumed.
        if (2 == variableId) {
            setHandler((AdapterRepository) variable);
        } else if (42 == variableId) {
            setItem((com.melvevex.whowho.data.vo.SpamGroupInfoData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable AdapterRepository Handler) {
        // The handler is stored without setting a dirty bit or requesting a rebind, and
        // executeBindings never reads it.
        this.handler = Handler;
    }

    @Override
    public void setItem(@Nullable com.melvevex.whowho.data.vo.SpamGroupInfoData Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSpamCodeName = null;
        com.melvevex.whowho.data.vo.SpamGroupInfoData item = this.item;
        // Mask 0x6 covers a new item or a full invalidation. With a null item the label is set to
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.spamCodeName
                    itemSpamCodeName = item.getSpamCodeName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemSpamCodeName);
        }
    }
}
