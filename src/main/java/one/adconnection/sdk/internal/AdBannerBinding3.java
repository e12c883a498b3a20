/*
 * Binds a banner layout's views for data binding without any bound variables. The static table
 * maps eight view ids to slots 1 through 8 of the array that mapBindings fills, and slot 0 holds
 * the root. The private constructor passes slots 1 to 8 to the superclass and keeps slot 0 as the
 * root container. Binding state is one dirty-flag word guarded by the instance lock: invalidateAll
 * sets it and schedules a rebind, and executeBindings only clears it because no values are copied
 * into the views.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.widget.RoundedImageView;

public class AdBannerBinding3 extends SpamItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indexes into the array built by mapBindings. The casts in
     * the private constructor depend on these indexes, so changing one here needs the matching
     * change there.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout rootContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.whox2.lguplus.R.id.lyContainer, 1);
        sparseIntArray.put(com.whox2.lguplus.R.id.ivIcon, 2);
        sparseIntArray.put(com.whox2.lguplus.R.id.tvBannerTitle, 3);
        sparseIntArray.put(com.whox2.lguplus.R.id.tvBannerBody, 4);
        sparseIntArray.put(com.whox2.lguplus.R.id.ivAdMoreArrow, 5);
        sparseIntArray.put(com.whox2.lguplus.R.id.tvAction, 6);
        sparseIntArray.put(com.whox2.lguplus.R.id.llInfo, 7);
        sparseIntArray.put(com.whox2.lguplus.R.id.ivFullImg, 8);
    }

    public AdBannerBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The size 9 is the root at index 0 plus the eight ids in the table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No variables or expressions are bound, so running the bindings only clears the
            // pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, so the -1 set in the constructor also reads as
            // pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty under the lock before asking for a rebind, so
            // executeBindings sees the flag when it runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled and discards the value.
        return true;
    }

    private AdBannerBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[5], (RoundedImageView) objArr[8], (ImageView) objArr[2], (RelativeLayout) objArr[7], (RelativeLayout) objArr[1], (TextView) objArr[6], (TextView) objArr[4], (TextView) objArr[3]);
        // All bits set, so the binding starts fully dirty before invalidateAll runs.
        this.mDirtyFlags = -1L;
        this.rootContainer = (RelativeLayout) objArr[0];
        // Clears the tag that inflation left on the root, then setRootTag stores this binding on
        // the view so it can be found from there.
        this.rootContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
