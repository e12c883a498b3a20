/*
 * Binds a caller-settings layout of 17 view slots whose root includes a toolbar layout at slot 1.
 * The constructor maps the views, adopts the toolbar binding as a contained child, then
 * invalidates everything so that the first pass runs. This binding has no variables of its own.
 * The toolbar's change callbacks set dirty bit 0 and invalidateAll sets bit 1, while
 * executeBindings only clears the bits and runs the toolbar binding.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CallerSettingsBinding extends OptionsLayoutBinding {

    // Data Binding
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;
    static {
        // The size 17 matches the slot count given to mapBindings. Slot 0, the root, includes
        // layout_toolbar into slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
        // Maps each view id to its slot in the bindings array, filling slots 2 to 16; for example,
        // rbCallerPopup lands in slot 3.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.whox2.lguplus.R.id.clCallerPopup, 2);
        VIEW_IDS.put(com.whox2.lguplus.R.id.rbCallerPopup, 3);
        VIEW_IDS.put(com.whox2.lguplus.R.id.llCallerPopupDetail, 4);
        VIEW_IDS.put(com.whox2.lguplus.R.id.clCallerOem, 5);
        VIEW_IDS.put(com.whox2.lguplus.R.id.rbCallerOem, 6);
        VIEW_IDS.put(com.whox2.lguplus.R.id.llCallerOemDetail, 7);
        VIEW_IDS.put(com.whox2.lguplus.R.id.tvCallerPopupTitle, 8);
        VIEW_IDS.put(com.whox2.lguplus.R.id.tvCallerPopupExplain, 9);
        VIEW_IDS.put(com.whox2.lguplus.R.id.tvCallerOemTitle, 10);
        VIEW_IDS.put(com.whox2.lguplus.R.id.tvCallerOemExplain, 11);
        VIEW_IDS.put(com.whox2.lguplus.R.id.clCallerFullScreen, 12);
        VIEW_IDS.put(com.whox2.lguplus.R.id.rbCallerFullScreen, 13);
        VIEW_IDS.put(com.whox2.lguplus.R.id.llCallerFullScreenDetail, 14);
        VIEW_IDS.put(com.whox2.lguplus.R.id.tvCallerFullScreenTitle, 15);
        VIEW_IDS.put(com.whox2.lguplus.R.id.tvCallerFullScreenExplain, 16);
    }

    /**
     * Starts at -1 so that every bit is set and the binding counts as pending until the first
     * executeBindings. All reads and writes go through synchronized(this).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public CallerSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    /**
     * Only field id 0 from the toolbar marks this binding dirty (bit 0) and reports the change as
     * handled; any other id returns false.
     */
    private boolean onChildChanged(BaseLayoutBinding sender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change raised during the toolbar
            // pass sets a fresh bit and stays pending.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 1 rather than ORing it in, then invalidates the toolbar
            // too so that both rebind together.
            this.dirtyFlags = 2L;
        }

        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the single observed field declared by the count 1
        // passed to super.
        if (localFieldId != 0) {
            return false;
        }

        return this.onChildChanged((BaseLayoutBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held here; every id is reported as accepted without storing the value.
        boolean result = true;
        return result;
    }

    private CallerSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects, not in slot order:
        // slot 12 goes first and the toolbar from slot 1 goes fourth.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[2],
                (BaseLayoutBinding) bindings[1],
                (LinearLayout) bindings[14],
                (LinearLayoutCompat) bindings[7],
                (LinearLayoutCompat) bindings[4],
                (RadioButton) bindings[13],
                (AppCompatRadioButton) bindings[6],
                (AppCompatRadioButton) bindings[3],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8]
        );
        // Registering the toolbar as contained makes its changes arrive at onFieldChange as local
        // field 0.
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
