/*
 * Binds a feed screen layout whose only bound content is an included toolbar binding. It maps
 * seven views and makes the toolbar a contained child. It then forwards invalidation,
 * pending-binding checks, the lifecycle owner and binding execution to that child. Setting the
 * view model stores the reference but does not schedule a rebind.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvevex.whowho.layer.presenters.feed.FeedViewModel;

public class FeedFragmentBinding extends FeedFragmentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Seven views are mapped. The toolbar layout is included inside the root view (index 0)
        // and occupies slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.whox2.lguplus.R.id.loginBanner, 2);
        sViewsWithIds.put(com.igaworks.ssp.R.id.closeBtn, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.ly_swipe, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.recyclerView, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.emptyLayout, 6);
    }

    public FeedFragmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FeedFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 reserves one observable field, id 0, which onFieldChange treats as the toolbar
        // binding.
        super(dataBindingComponent, view, 1, (AppCompatImageView) objArr[3], (FrameLayout) objArr[6], (BaseLayoutBinding) objArr[1], (FrameLayout) objArr[2], (SwipeRefreshLayout) objArr[4], (RecyclerView) objArr[5], (ConstraintLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        // Makes this binding the container of the toolbar binding before the first invalidation.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full pass. The toolbar is invalidated separately because it keeps its
            // own dirty flags.
            this.mDirtyFlags = 4L;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if either this binding or the toolbar has unconsumed flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (25 != i) {
            return false;
        }
        setViewModel((FeedViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable FeedViewModel feedViewModel) {
        // Only stores the reference. No dirty bit is set and no property is notified, so the
        // change schedules no rebind.
        this.viewModel = feedViewModel;
    }

    private boolean onToolbarChanged(BaseLayoutBinding headerBinding, int i) {
        // Only a whole-object change (id 0) of the toolbar marks bit 1. Other ids report no
        // change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onToolbarChanged((BaseLayoutBinding) obj, i2);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers follow the same lifecycle as this binding.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    // Only the included toolbar binding has work to do.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view here depends on them.
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }
}
