/*
 * Data binding for a call-detection layout. A static table maps seventeen view ids to slots in a
 * bindings array, and the constructor casts those slots into the views that ContactDetailBinding
 * expects. The binding declares no variables and observes no fields, so each rebind only clears
 * its dirty flag and never writes to a view.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetectedCallLayoutBinding extends ContactDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the view's slot in the bindings array. Slot 0 is left for the root layout,
        // which is not listed here.
        sViewsWithIds.put(com.whox2.lguplus.R.id.ll_outgoing, 1);
        sViewsWithIds.put(com.lorrera.sdk.R.id.tv_title, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.scv_detected_list, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_message, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ll_detected_container, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ll_detected_list, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_guide1, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_guide2, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_guide3, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ll_bottom_call, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_stop_sound, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_end_call, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ll_bottom_danger, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_danger_ok, 14);
        sViewsWithIds.put(com.whox2.lguplus.R.id.rl_bottom_layer, 15);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_whowho_icon, 16);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_incorrect_detect, 17);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public DetectedCallLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root at index 0 plus the seventeen mapped views at 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DetectedCallLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the superclass constructor's
        // parameter order, not slot order: slot 14 comes first and slot 1 tenth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag now that the views have been mapped, then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses. The field starts with every bit
                // set, so a pending rebind exists from construction until the first
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; clearing the flags is what ends hasPendingBindings returning
        // true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
