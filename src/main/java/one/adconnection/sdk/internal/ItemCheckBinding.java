/*
 * Concrete data binding for a row with a check box and an option name. mapBindings fills a 15-slot
 * array: slot 0 holds the RelativeLayout root and slots 1 to 14 hold views found by id. The
 * private constructor passes these views to the base class in the order the base class expects.
 * There are no variables or observed fields, so the dirty flag only records whether invalidateAll
 * has run since the last executeBindings.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCheckBinding extends BaseCheckItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        INCLUDED_LAYOUTS = null;
        // Each slot number must match the index cast in the private constructor. For example,
        // cbCheck at 5 becomes the AppCompatCheckBox argument, and ivNew at 9 becomes the second
        // image view.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.whox2.lguplus.R.id.ll_item, 1);
        VIEW_IDS.put(com.whox2.lguplus.R.id.rl_title_container, 2);
        VIEW_IDS.put(com.whox2.lguplus.R.id.ll_check_optionNm, 3);
        VIEW_IDS.put(com.whox2.lguplus.R.id.ivAppsIcon, 4);
        VIEW_IDS.put(com.whox2.lguplus.R.id.cbCheck, 5);
        VIEW_IDS.put(com.whox2.lguplus.R.id.tvOptionNm, 6);
        VIEW_IDS.put(com.whox2.lguplus.R.id.tvOptionNmSubMsg, 7);
        VIEW_IDS.put(com.whox2.lguplus.R.id.tvOptionNmSub, 8);
        VIEW_IDS.put(com.whox2.lguplus.R.id.ivNew, 9);
        VIEW_IDS.put(com.whox2.lguplus.R.id.v_dummy_NmSub, 10);
        VIEW_IDS.put(com.whox2.lguplus.R.id.tvOptionNmSubVertical, 11);
        // This id comes from a different package's R class. The view in slot 12 is cast to
        // FrameLayout, so it must be one.
        VIEW_IDS.put(com.lorrera.sdk.R.id.controller, 12);
        VIEW_IDS.put(com.whox2.lguplus.R.id.ivRightArrow, 13);
        VIEW_IDS.put(com.whox2.lguplus.R.id.ll_bottom_line, 14);
    }

    public ItemCheckBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 15 is the slot count: the root plus the 14 mapped ids.
        this(component, view, mapBindings(component, view, 15, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ItemCheckBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (AppCompatCheckBox) objects[5], (FrameLayout) objects[12],
                (AppCompatImageView) objects[4], (AppCompatImageView) objects[9],
                (AppCompatImageView) objects[13], (View) objects[14],
                (LinearLayoutCompat) objects[3], (LinearLayoutCompat) objects[1], (RelativeLayout) objects[2],
                (AppCompatTextView) objects[6], (AppCompatTextView) objects[8], (AppCompatTextView) objects[7],
                (AppCompatTextView) objects[11], (View) objects[10]);
        // A nonzero start marks the row pending. invalidateAll then sets it to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        // Tags the root so DataBindingUtil can find this binding from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public boolean setVariable(int id, Object val) {
        // Ignores every variable id and value; returning true reports the variable as handled.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings, which only resets the flag to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
