/*
 * Binds the views of an option row. A static table maps view ids to slots in the array that
 * mapBindings fills from the inflated tree, and the private constructor passes those slots to the
 * parent binding by index. No variables are bound, so executeBindings only clears the dirty flags.
 * Construction ends with invalidateAll, which marks the binding dirty and asks for a rebind.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOptionBinding extends BlockNumberItemBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are view ids and values are slot indexes in the mapBindings array. Slot 0 is kept for
     * the root view, which has no entry here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    /**
     * -1L has every bit set, so hasPendingBindings reports true even before the first
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 14 must match the argBindings indexes read in the private constructor;
        // changing one side alone casts the wrong view.
        viewsWithIds.put(com.whox2.lguplus.R.id.ll_item, 1);
        viewsWithIds.put(com.whox2.lguplus.R.id.rl_title_container, 2);
        viewsWithIds.put(com.whox2.lguplus.R.id.ll_check_optionNm, 3);
        viewsWithIds.put(com.whox2.lguplus.R.id.ivAppsIcon, 4);
        viewsWithIds.put(com.whox2.lguplus.R.id.cbCheck, 5);
        viewsWithIds.put(com.whox2.lguplus.R.id.tvOptionNm, 6);
        viewsWithIds.put(com.whox2.lguplus.R.id.tvOptionNmSubMsg, 7);
        viewsWithIds.put(com.whox2.lguplus.R.id.tvOptionNmSub, 8);
        viewsWithIds.put(com.whox2.lguplus.R.id.ivNew, 9);
        viewsWithIds.put(com.whox2.lguplus.R.id.v_dummy_NmSub, 10);
        viewsWithIds.put(com.whox2.lguplus.R.id.tvOptionNmSubVertical, 11);
        // This id comes from a different R class than its neighbours, so it resolves against that
        // library's resources.
        viewsWithIds.put(com.lorrera.sdk.R.id.controller, 12);
        viewsWithIds.put(com.whox2.lguplus.R.id.tbExpandable, 13);
        viewsWithIds.put(com.whox2.lguplus.R.id.ll_bottom_line, 14);
    }

    public ItemOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 15 is the slot count: the root at slot 0 plus the 14 mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Every access to dirtyFlags takes this object's lock, so threads never see the 64-bit
        // field half-written.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id without storing a value, so callers are told every variable was
        // accepted.
        return true;
    }

    private ItemOptionBinding(DataBindingComponent bindingComponent, View view, Object[] argBindings) {
        // Each cast reads a slot from the static table. For example, slot 5 is the cbCheck view
        // and slot 12 is the controller frame. The argument order must match the parent
        // constructor.
        super(bindingComponent, view, 0
                , (AppCompatCheckBox) argBindings[5]
                , (FrameLayout) argBindings[12]
                , (AppCompatImageView) argBindings[4]
                , (AppCompatImageView) argBindings[9]
                , (View) argBindings[14]
                , (LinearLayoutCompat) argBindings[3]
                , (LinearLayoutCompat) argBindings[1]
                , (RelativeLayout) argBindings[2]
                , (AppCompatToggleButton) argBindings[13]
                , (AppCompatTextView) argBindings[6]
                , (AppCompatTextView) argBindings[8]
                , (AppCompatTextView) argBindings[7]
                , (AppCompatTextView) argBindings[11]
                , (View) argBindings[10]
        );
        // Slot 0 is the inflated root. Its layout tag is cleared, and setRootTag then records this
        // binding on the view so it can be found from the view later.
        this.rootLayout = (RelativeLayout) argBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves the binding dirty, so the first binding pass runs executeBindings.
        invalidateAll();
    }
}
