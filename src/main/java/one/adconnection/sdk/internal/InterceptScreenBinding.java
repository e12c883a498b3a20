/*
 * Data binding for a screen of 21 views: a root ConstraintLayout, one included toolbar layout
 * bound as adContainer, and 19 views found by id. The views are mapped once into an array and then
 * handed to the superclass constructor. A dirty-flag word tracks pending work, and each bind,
 * invalidate or lifecycle call is also forwarded to the included binding, so the two rebind
 * together.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.whox2.lguplus.R;

public class InterceptScreenBinding extends SwitchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, which includes layout_toolbar into slot 1; the size 21 must match
        // the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Slots 2 to 20 hold the views located by id; each slot number must match the index read
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical_start, 2);
        sViewsWithIds.put(R.id.guideline_vertical_end, 3);
        sViewsWithIds.put(R.id.iv_intercept_banner, 4);
        sViewsWithIds.put(R.id.tv_intercept_on, 5);
        sViewsWithIds.put(R.id.sw_intercept, 6);
        sViewsWithIds.put(R.id.view_line_1, 7);
        sViewsWithIds.put(R.id.tv_intercept_desc, 8);
        sViewsWithIds.put(R.id.iv_intercept_bottom_1, 9);
        sViewsWithIds.put(R.id.iv_intercept_bottom_2, 10);
        sViewsWithIds.put(R.id.tv_intercept_crime_title, 11);
        sViewsWithIds.put(R.id.tv_intercept_crime_desc, 12);
        sViewsWithIds.put(R.id.tv_react_title, 13);
        sViewsWithIds.put(R.id.tv_react_desc, 14);
        sViewsWithIds.put(R.id.layout_intercept_bottom, 15);
        sViewsWithIds.put(R.id.tv_intercept_phishing, 16);
        sViewsWithIds.put(R.id.tv_intercept_report, 17);
        sViewsWithIds.put(R.id.tv_intercept_police, 18);
        sViewsWithIds.put(R.id.tv_intercept_advice_bottom, 19);
        sViewsWithIds.put(R.id.tv_intercept_fss, 20);
    }

    public InterceptScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 21-slot array indexed as set up in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private InterceptScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, namely the included binding with local id 0. The
        // casts must follow the superclass constructor's parameter order; for example, slot 3, the
        // end guideline, is passed first.
        super(bindingComponent, root, 1
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (ConstraintLayout) bindings[15]
                , (BaseLayoutBinding) bindings[1]
                , (SwitchCompat) bindings[6]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (View) bindings[7]
        );
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(adContainer);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits flag value with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before binding, so a change arriving during the
            // bind sets a bit that stays pending. No expressions are evaluated; the only work is
            // executing the included binding.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(adContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has any flag set or when the included binding reports work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, distinct from bit 0x1, which is set when the
            // included binding changes.
            mDirtyFlags = 2;
        }
        adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included toolbar binding; any other id reports no change.
            case 0: {
                return onRootChanged((BaseLayoutBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle owner.
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // Marks the included layout as dirty when any of its fields change
    private boolean onRootChanged(BaseLayoutBinding Root, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports a change; any other id returns false and
            // leaves the flags alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
