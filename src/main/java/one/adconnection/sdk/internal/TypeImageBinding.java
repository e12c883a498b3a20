/*
 * Binds a layout of one image and two text views that has no data variables. The constructor maps
 * four slots: the root, title and subtitle by tag, and the image by id. invalidateAll sets the
 * single dirty bit, and executeBindings then applies a scaled text size of 13 to both texts.
 * Nothing else sets that bit, so after a pass the binding has no pending work until it is
 * invalidated again.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public class TypeImageBinding extends TypeImageBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Only the image is found by id, in slot 3; slots 0 to 2 come from binding tags.
        sViewIds.put(R.id.typeImage, 3);
    }

    public TypeImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private TypeImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observed field count, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // invalidateAll replaces this -1 with 1 right after.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings uses to clear the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to store, so any id is reported as accepted.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 1, so the text sizes are applied again only after a full
        // invalidate.
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.setScaledTextSize(this.titleText, 13);
            ViewUtils.setScaledTextSize(this.subtitleText, 13);
        }
    }
}
