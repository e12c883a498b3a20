/*
 * Binds a card layout holding a title, eight ConstraintLayouts and eight CheckBoxes to the
 * superclass fields, and accepts a category and a MemoViewModel as variables. No view depends on
 * either variable: the setters only store them, and executeBindings just clears mDirtyFlags. After
 * construction, invalidateAll sets bit 4 and requests a rebind, and the first pass turns
 * hasPendingBindings back to false.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;

public class MemoDialogBinding extends MemoFragmentBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each ConstraintLayout takes an even slot from 2 to 16 and the CheckBox of the same name
     * takes the next odd slot, for example cl_army 2 and chk_army 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView cardView;
    /**
     * Besides the constructor's -1, only invalidateAll makes it non-zero, by setting 4; the
     * setters leave it alone.
     */
    private long mDirtyFlags;

    private MemoDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the first CheckBox is slot 11,
        // chk_air_force, and the title, slot 1, comes last.
        super(component, root, 0
                , (CheckBox) bindings[11]
                , (CheckBox) bindings[3]
                , (CheckBox) bindings[17]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[13]
                , (CheckBox) bindings[9]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[15]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root card, whose tag is cleared before setRootTag.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Example: id 52 casts the value to Integer and stores it as memoIndex, and id 53 casts it
        // to MemoViewModel. Any other id returns false to signal it was not handled, and a value
        // of the wrong type throws ClassCastException.
        switch (variableId) {
            case 52:
                setCategory((Integer) variable);
                return true;
            case 53:
                setViewModel((MemoViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCategory(Integer category) {
        // Stores the value only, and null is accepted; no dirty bit is set and no rebind is
        // requested.
        this.memoIndex = category;
    }

    public void setViewModel(MemoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.mDirtyFlags != 0;
            return pending;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change is ever reported.
        return false;
    }

    static {
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_dialog_title, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_army, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.chk_army, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_conscripted_police, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.chk_conscripted_police, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_navy, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.chk_navy, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_maritime_police, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.chk_maritime_police, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_air_force, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.chk_air_force, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_marine, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.chk_marine, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_social_service_agent, 14);
        sViewsWithIds.put(com.whox2.lguplus.R.id.chk_social_service_agent, 15);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_conscripted_firefighter, 16);
        sViewsWithIds.put(com.whox2.lguplus.R.id.chk_conscripted_firefighter, 17);
    }

    public MemoDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the card at 0, the title at 1, and the sixteen checkbox and layout views
        // at 2 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
}
