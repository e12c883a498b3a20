/*
 * Binds a layout with a root RelativeLayout and five id-tagged child views. It passes those views
 * to AppScanHeaderBinding. There are no variables or observable fields, so a rebind only clears
 * the dirty flag.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpamWeatherBinding extends AppScanHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and slots 1 to 5 are
     * these views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.whox2.lguplus.R.id.llSpamWeather, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ivWeather, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvSpamLevel, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvSpamWeather, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tvSPamWeatherDetail, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public SpamWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SpamWeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views by array slot, so each slot must match the id registered for it in
        // sViewsWithIds.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        final RelativeLayout coordinator = (RelativeLayout) bindings[0];
        this.rootLayout = coordinator;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this class sets; executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
