/*
 * Data-binding class for the phishing guide screen, whose ConstraintLayout root includes a toolbar
 * layout with its own binding. Views are located once through mapBindings using 16 slots: slot 0
 * is the root, slot 1 is the included toolbar, and slots 2 to 15 are the views listed in
 * sViewsWithIds. The class binds no variables of its own, so its work is keeping the toolbar in
 * step. Invalidation, pending checks, execution and the lifecycle owner all pass through to it,
 * and a change the toolbar reports sets a dirty bit here.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.whox2.lguplus.R;

public class PhishingGuideBinding extends BasePhishingGuideBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks a toolbar change and value 2 a full invalidation; any nonzero value means
     * a rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        // Declares layout_toolbar as included at slot 1 inside the root at slot 0.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline_vertical_start, 2);
        sViewsWithIds.put(R.id.guideline_vertical_end, 3);
        sViewsWithIds.put(R.id.iv_phishing_ibk_banner, 4);
        sViewsWithIds.put(R.id.tv_phishing_record, 5);
        sViewsWithIds.put(R.id.btn_phishing_record, 6);
        sViewsWithIds.put(R.id.view_line_1, 7);
        sViewsWithIds.put(R.id.tv_phishing_desc, 8);
        sViewsWithIds.put(R.id.tv_phishing_voice_title, 9);
        sViewsWithIds.put(R.id.tv_phishing_voice_step_1, 10);
        sViewsWithIds.put(R.id.phishing_bottom_image_1, 11);
        sViewsWithIds.put(R.id.tv_phishing_voice_step_2_4, 12);
        sViewsWithIds.put(R.id.iv_phishing_bottom_2, 13);
        sViewsWithIds.put(R.id.tv_phishing_voice_step_5, 14);
        sViewsWithIds.put(R.id.tv_phishing_warning, 15);
    }

    public PhishingGuideBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The included toolbar's bindings run in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts as pending here too, even when this binding's own flags
        // are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    private boolean onToolbarChanged(BaseLayoutBinding binding, int i) {
        // Only property id 0 from the toolbar binding sets the dirty bit; other ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the toolbar, the single observed field declared in the constructor.
        if (i != 0) {
            return false;
        }
        return onToolbarChanged((BaseLayoutBinding) obj, i2);
    }

    private PhishingGuideBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (AppCompatButton) bindings[6], (Guideline) bindings[3], (Guideline) bindings[2], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[4], (BaseLayoutBinding) bindings[1], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[15], (View) bindings[7]);
        this.mDirtyFlags = -1;
        // Registers the toolbar as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
