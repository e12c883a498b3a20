/*
 * Binds a layout holding a title, a subtitle, a close icon and a Lottie animation view. Its only
 * behavior is applying scaled text sizes to the two text views. The constructor maps five slots,
 * gives four views to the base class, keeps the root, then invalidates. executeBindings applies
 * the sizes only when the single dirty bit is set.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieContainerBinding extends LottieIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // icon_close and lottie_container are found by id and placed in slots 3 and 4, matching
        // the casts passed to the base class.
        sViewsWithIds.put(com.whox2.lguplus.R.id.icon_close, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.lottie_container, 4);
    }


    private final ConstraintLayout mboundView0;
    /**
     * Starts as -1 with every bit set, so bindings count as pending until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public LottieContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold indices 0 through 4: the root, the two tagged text views and the two
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LottieContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 here, and the fields title and subtitle later receive
        // these two views. Reordering the arguments would swap which view gets which text size.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (LottieAnimationView) bindings[4]
        );
        // Only the tagged views have their binding tags cleared; the id-mapped views carry no
        // binding tag.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title gets size 16 and the subtitle 18, applied once per invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewUtils.setScaledTextSize(this.title, 16);
                ViewUtils.setScaledTextSize(this.subtitle, 18);
        }
    }
}
