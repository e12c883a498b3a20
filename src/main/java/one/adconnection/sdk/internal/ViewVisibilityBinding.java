/*
 * Generated data binding that shows or hides an indicator view based on the isSelected variable
 * and sets the item text size. Setters and invalidateAll record dirty bits and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock and applies only the
 * parts they mark.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewVisibilityBinding extends BaseViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means isSelected changed, and bit 2 means a full rebind. invalidateAll in the
     * constructor replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ViewVisibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root layout, 1 is the indicator image
        // and 2 is the item text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean visibleValue = this.isSelected;
        int viewVisibility = 0;
        long bindingFlag = dirtyFlags & 3;
        boolean isVisible;

        if (bindingFlag != 0L) {
            // safeUnbox turns a null isSelected into false, so a null value hides the indicator.
            isVisible = ViewDataBinding.safeUnbox(visibleValue);

            if (bindingFlag != 0L) {
                if (isVisible) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if (!isVisible) {
                // 4 is View.INVISIBLE, which keeps the layout space; the default 0 is
                // View.VISIBLE.
                viewVisibility = 4;
            }
        }

        // Example: setIsSelected(false) sets only bit 1, so visibility becomes 4 here and the text
        // size below is left alone. invalidateAll sets bit 2, so both steps run.
        if ((dirtyFlags & 3L) != 0L) {
            this.indicatorView.setVisibility(viewVisibility);
        }

        if ((dirtyFlags & 2L) != 0L) {
            ViewUtils.setScaledTextSize(this.itemText, 16);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setIsSelected(Boolean value) {
        this.isSelected = value;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because bit 2 alone triggers both steps
            // in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 7 is the variable id that setIsSelected also passes to notifyPropertyChanged; any other
        // id is reported as not handled.
        if (7 == variableId) {
            this.setIsSelected((Boolean) value);
        } else {
            handled = false;
        }

        return handled;
    }

    private ViewVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.indicatorView.setTag((Object) null);
        this.itemText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
