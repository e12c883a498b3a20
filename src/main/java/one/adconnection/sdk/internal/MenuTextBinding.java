/*
 * Binds one label string into the text view of a menu row and shows menu when the label is null.
 * setLabel stores the value, sets dirty bit 1, notifies and requests a rebind, while invalidateAll
 * sets bit 2. executeBindings takes and clears the bits under the lock and writes the text when
 * either bit is set.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MenuTextBinding
        extends TextBindingBase {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * With both maps null, only views carrying binding tags are collected, into two slots: the
     * root and the label.
     */
    private static final SparseIntArray sparseIntArray = null;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public MenuTextBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, MenuTextBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, sparseIntArray));
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String labelText = this.label;
        // Mask 3 is label bit 1 plus invalidate bit 2.
        long labelDirty = l & 3L;
        if (labelDirty != 0L) {
            // Only null triggers the default; an empty string is shown as it is.
            boolean isNull = labelText == null;
            if (labelDirty != 0L) {
                l |= isNull ? 8L : 4L;
            }
            // falls back to "menu" when no label is set
            if (isNull) {
                labelText = "menu";
            }
        }
        if ((l & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLabel, labelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 so the next pass rewrites the label even if setLabel was never called.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 87 is the id setLabel notifies; any other variable is refused with false.
        if (87 == variableId) {
            this.setLabel((String) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    private MenuTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        // The root and label tags are cleared once mapBindings has located the views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
