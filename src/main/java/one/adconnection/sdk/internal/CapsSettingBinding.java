/*
 * Data binding for a settings screen whose only bound part is an included toolbar layout held in
 * baseLayout; it has no variables of its own. The constructor maps 12 view slots, passes them to
 * the superclass, registers baseLayout as a contained binding and invalidates. A change in
 * baseLayout marks this binding dirty, executeBindings clears the flags and runs baseLayout's
 * bindings, and bindings count as pending if either side is dirty.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.whox2.lguplus.R;

public class CapsSettingBinding extends OptionSwitchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.baseLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.baseLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind and bit 0x1 comes from a baseLayout change;
            // executeBindings clears both the same way.
            this.dirtyFlags = 2L;
        }

        this.baseLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar binding, is observed; any other field id
        // reports no change.
        return localFieldId != 0 ? false : this.onChangeSettings((BaseLayoutBinding)object, fieldId);
    }

    private boolean onChangeSettings(BaseLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.baseLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id without storing the value.
        return true;
    }

    public CapsSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the included toolbar, and slots 2 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CapsSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Guideline) bindings[3], (Guideline) bindings[2], (AppCompatImageView)bindings[9], (AppCompatImageView)bindings[4], (BaseLayoutBinding)bindings[1], (SwitchCompat)bindings[6], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[5], (View)bindings[7]);
        // -1 sets every bit, so all bindings count as pending until the first pass; the
        // invalidateAll call below then replaces it with 2.
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.baseLayout);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The included layout_toolbar sits inside slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor casts; for example, the switch R.id.sw_caps
        // lands in slot 6.
        sViewsWithIds.put(R.id.guideline_vertical_start, 2);
        sViewsWithIds.put(R.id.guideline_vertical_end, 3);
        sViewsWithIds.put(R.id.iv_caps_banner, 4);
        sViewsWithIds.put(R.id.tv_caps_on, 5);
        sViewsWithIds.put(R.id.sw_caps, 6);
        sViewsWithIds.put(R.id.view_line_1, 7);
        sViewsWithIds.put(R.id.tv_ai_caps_desc, 8);
        sViewsWithIds.put(R.id.iv_ai_caps_bottom, 9);
        sViewsWithIds.put(R.id.tv_ai_caps_danger_title, 10);
        sViewsWithIds.put(R.id.tv_ai_caps_danger_desc, 11);
    }
}
