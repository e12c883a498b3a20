/*
 * Binds a scroll layout that has no variables and no observed fields. The constructor resolves the
 * layout's views into an array and passes them to ScrollLayoutBinding, and each binding pass only
 * clears the dirty flag. mDirtyFlags starts with every bit set, invalidateAll resets it to one
 * bit, and executeBindings zeroes it, so hasPendingBindings is true only until a binding pass has
 * run.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetectedListBinding extends ScrollLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
        // layout, which is not looked up by id, so the ids fill slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        // Index 1, the title, resolves through the lorrera R class, while the other ids use the
        // app's own R.
        sViewsWithIds.put(com.lorrera.sdk.R.id.tv_title, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.scv_detected_list, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_message, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ll_detected_container, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ll_item_list, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_guide1, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_guide2, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_guide3, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_guide4, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_ok, 10);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long mDirtyFlags = -1L;

    public DetectedListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 is the array size: the root plus the ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DetectedListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The field count of 0 matches onFieldChange ignoring every change. The views reach the
        // superclass in the order it declares, not by slot, so slot 10 (btn_ok) goes first and
        // slot 1 (tv_title) goes last.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[10]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[5]
                , (ScrollView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
// fields
        rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root layout's tag and registers this binding on the root view so it can later
        // be found from that view.
        rootLayout.setTag(null);
        setRootTag(root);
// runs
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
