/*
 * Binds a layout with two image panels and two texts and has no variables, observed fields or
 * included layouts. The single dirty bit 1 is set by invalidateAll, which the constructor calls.
 * The next executeBindings applies a scaled text size of 14 to the title and description. After
 * that pass the flags stay zero, because nothing else sets them, so the sizing runs again only
 * after another invalidateAll.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public class DualImageBinding extends ItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_left, 3);
        sViewsWithIds.put(R.id.iv_first, 4);
        sViewsWithIds.put(R.id.ly_right, 5);
        sViewsWithIds.put(R.id.iv_second, 6);
    }
    
    public DualImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the two texts come from binding tags, and slots 3 to 6 are the
        // id-mapped panels and images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    private DualImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no local fields are observed.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // Flags are taken and cleared under the lock, so that a concurrent invalidateAll is
            // kept for the next pass.
            this.mDirtyFlags = 0L;
        }
        
        if ((flags & 1L) != 0L) {
            ViewUtils.setScaledTextSize(this.titleText, 14);
            ViewUtils.setScaledTextSize(this.descriptionText, 14);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, the only bit executeBindings tests.
            this.mDirtyFlags = 1L;
        }
        
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id while storing nothing.
        return true;
    }
}
