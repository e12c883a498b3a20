/*
 * Binds a fixed option-row layout that has no binding variables. A static id table tells the
 * library where each view goes in a 24-slot array, and the private constructor hands those views
 * to the base class in its parameter order. The dirty flag only records whether a first binding
 * pass is pending. Nothing observable is bound, so executeBindings just clears that flag and the
 * rebind cycle updates no views.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryOptionBinding extends CategoryOptionBindingBase  {

    @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable private static final SparseIntArray viewIdMap;

    @NonNull private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so a binding reads as pending until the constructor's
     * invalidateAll replaces the value with 1.
     */
    private long dirtyFlags = -1L;

    static  {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array, using slots 1 through 23; slot 0
        // holds the root layout, which the constructor reads back at the end. For example,
        // tvCategory maps to slot 4, which the constructor casts to AppCompatTextView. One id is
        // taken from a different module's resource class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.whox2.lguplus.R.id.llCategory, 1);
        viewIdMap.put(com.whox2.lguplus.R.id.vShadow, 2);
        viewIdMap.put(com.whox2.lguplus.R.id.imgCategoryIcon, 3);
        viewIdMap.put(com.whox2.lguplus.R.id.tvCategory, 4);
        viewIdMap.put(com.whox2.lguplus.R.id.ll_item, 5);
        viewIdMap.put(com.whox2.lguplus.R.id.rl_title_container, 6);
        viewIdMap.put(com.whox2.lguplus.R.id.ll_check_optionNm, 7);
        viewIdMap.put(com.whox2.lguplus.R.id.ivAppsIcon, 8);
        viewIdMap.put(com.whox2.lguplus.R.id.cbCheck, 9);
        viewIdMap.put(com.whox2.lguplus.R.id.tvOptionNm, 10);
        viewIdMap.put(com.whox2.lguplus.R.id.tvOptionNmSubMsg, 11);
        viewIdMap.put(com.whox2.lguplus.R.id.tvOptionNmSub, 12);
        viewIdMap.put(com.whox2.lguplus.R.id.ivNew, 13);
        viewIdMap.put(com.whox2.lguplus.R.id.v_dummy_NmSub, 14);
        viewIdMap.put(com.whox2.lguplus.R.id.tvOptionNmSubVertical, 15);
        viewIdMap.put(com.whox2.lguplus.R.id.imgThemeColor, 16);
        viewIdMap.put(com.lorrera.sdk.R.id.controller, 17);
        viewIdMap.put(com.whox2.lguplus.R.id.ivImageView, 18);
        viewIdMap.put(com.whox2.lguplus.R.id.sthOptionValue, 19);
        viewIdMap.put(com.whox2.lguplus.R.id.tbExpandable, 20);
        viewIdMap.put(com.whox2.lguplus.R.id.tvOptionValue, 21);
        viewIdMap.put(com.whox2.lguplus.R.id.ivRightArrow, 22);
        viewIdMap.put(com.whox2.lguplus.R.id.ll_bottom_line, 23);
    }

    public CategoryOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: one root slot plus the 23 mapped ids. Adding a view id needs both
        // a new table entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }

    private CategoryOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each index
        // must be cast to the type the base expects at that position; the 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
                , (android.widget.FrameLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (android.view.View) bindings[23]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[19]
                , (androidx.appcompat.widget.AppCompatToggleButton) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag and then calling setRootTag lets the library find this binding again
        // from its root view; invalidateAll then marks the first pass as pending.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables exist, so a pass only resets the flag, and hasPendingBindings returns
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, but still reports the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only flag this layout uses; requestRebind then schedules
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
