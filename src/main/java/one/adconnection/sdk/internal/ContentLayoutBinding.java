/*
 * Binds a layout with two buttons, a title and a message text, and has no variables: setVariable
 * ignores every value. The constructor maps seven views from the root, clears their tags and calls
 * invalidateAll. After that, executeBindings applies scaled text sizes while bit 1 of mDirtyFlags
 * is set.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentLayoutBinding extends DialogAdFreeInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id, paired with their slots 5 and 6 in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private final TextView titleView;
    /**
     * Bit 1 means the text sizes still need applying; zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(com.whox2.lguplus.R.id.dim, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_content, 6);
    }

    private ContentLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[6]);
        // -1 marks all bits dirty until invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1L;
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFields;
        synchronized (this) {
            // Read and reset together under the lock, so an invalidateAll arriving mid-pass sets
            // the flag again rather than being lost.
            dirtyFields = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after invalidateAll the flags are 1, and 1 & 1 is non-zero, so the buttons and
        // title get size 16 and the message gets 14.
        if ((dirtyFields & 1) != 0) {
            ViewUtils.setScaledTextSize(this.buttonFirst, 16);
            ViewUtils.setScaledTextSize(this.buttonSecond, 16);
            ViewUtils.setScaledTextSize(this.titleView, 16);
            ViewUtils.setScaledTextSize(this.messageText, 14);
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    public ContentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, tagged views at 1 to 4, and the two id-only views at 5 and
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
}
