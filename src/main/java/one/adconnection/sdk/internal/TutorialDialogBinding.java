/*
 * Binding for a tutorial dialog layout with a back icon, an image, text and two buttons, but no
 * variables or expressions. Binding passes only clear the dirty bits, so the views are looked up
 * once and exposed through the base class fields.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TutorialDialogBinding extends BaseTutorialDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public TutorialDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled: the root at 0 and six untagged views at 1 to 6 through
        // VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }
    protected void executeBindings() {
        // With no expressions, a pass only clears the bits; hasPendingBindings then returns false
        // until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; it marks a pending full pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only invalidateAll makes this binding dirty.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id as handled without storing anything.
        return true;
    }

    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, matching the casts in the
        // private constructor.
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.back, 1);
        VIEW_ID_MAP.put(com.fennera.sdk.R.id.image, 2);
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.tvTutorial, 3);
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.llButton, 4);
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.btCancel, 5);
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.btUse, 6);
    }

    private TutorialDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatButton) bindings[5], (AppCompatButton) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[3]);
        // All bits are set, then invalidateAll narrows them to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
