/*
 * Binds a navigation-setting item layout that has no bound variables. The constructor locates its
 * twelve id-bearing views plus the root, hands them to the base binding and marks the binding
 * dirty. The data-binding runtime then calls executeBindings, which only clears the dirty flags
 * because no view takes a bound value. hasPendingBindings reports true until that pass runs.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NavigationSettingItemBinding extends BaseNavigationSettingItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single flag 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // is sized 13 to cover ids 1 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.navigation_setting_title, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.navigation_setting_sub_title, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_navi_setting_state, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.navi_icon_active, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.navi_btn, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.navi_setting_info, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.navi_setting_noti_group, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.navi_setting_icon, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.navi_setting_info_description, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.navi_setting_arrow, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.text_guide, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.navi_setting_use_other_apps, 12);
    }

    public NavigationSettingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NavigationSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the base constructor's parameter order, not slot order. For example,
        // slot 3 (btn_navi_setting_state) goes first as a LinearLayoutCompat. A view type that
        // does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[3]
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[9]
                , (Group) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (Guideline) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
