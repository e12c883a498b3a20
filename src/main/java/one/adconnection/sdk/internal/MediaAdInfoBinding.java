/*
 * Binds a media ad layout whose views are found by tag or by id and handed to the base binding by
 * slot index. It has no variables and observes no fields. Its only work is the full pass:
 * invalidateAll sets bit 0x1, requestRebind schedules executeBindings, and that pass applies a
 * scaled text size of 12 to the action button and the title. Passes with no bit set change
 * nothing.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class MediaAdInfoBinding extends MediaAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, meaning every bit is pending, until the constructor's invalidateAll replaces
     * it with 1.
     */
    private long mDirtyFlags = -1;

    static {
        includedLayouts = null;
        // Views reached only by id fill slots 4 to 8; slots 0 to 3 are the tagged views whose tags
        // are cleared in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.whox2.lguplus.R.id.view_media_container, 4);
        viewIdMap.put(com.whox2.lguplus.R.id.iv_ad, 5);
        viewIdMap.put(com.whox2.lguplus.R.id.view_info, 6);
        viewIdMap.put(com.whox2.lguplus.R.id.iv_info, 7);
        viewIdMap.put(com.lorrera.sdk.R.id.iv_logo, 8);
    }

    public MediaAdInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, and the private constructor casts each slot by
        // index in the order the base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private MediaAdInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[5]
                , (ShapeableImageView) bindings[7]
                , (ShapeableImageView) bindings[8]
                , (Button) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[4]
        );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Called last so that the first pass finds bit 0x1 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock; a later invalidateAll sets the bit
            // again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setScaledTextSize(this.actionButton, 12);
            ViewUtils.setScaledTextSize(this.titleText, 12);
            ViewUtils.setScaledTextSize(this.titleText, 12);
        }
    }
}
