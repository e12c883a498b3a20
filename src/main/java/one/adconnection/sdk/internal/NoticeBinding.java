package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.whox2.lguplus.R;

/**
 * Binding for the notice screen with an included layoutMoreOptions layout. Bit 0 tracks layoutMoreOptions changes and
 * bit 1 the initial bind.
 */
public class NoticeBinding extends ScrollableContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mRootLayout;

    static {
        // 6 is the number of view slots, matching the size used by mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The layoutMoreOptions layout is included under the root (index 0) and stored at index 1.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // This id comes from a different library's R class than the other ids.
        sparseIntArray.put(com.fennera.sdk.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutNotice, 3);
        sViewsWithIds.put(R.id.txtNotice1, 4);
        sViewsWithIds.put(R.id.ivOEMBlock, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id but stores nothing, since no variables are bound here.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the layoutMoreOptions too means a full rebind also redraws the included layout.
        this.layoutMoreOptions.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this layout or the layoutMoreOptions still has work to do.
        return this.layoutMoreOptions.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The layoutMoreOptions gets the same owner, so its observers follow the same lifecycle as the
        // screen.
        this.layoutMoreOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the layoutMoreOptions binding registered by setContainedBinding. Other slots are
        // ignored.
        if (i != 0) {
            return false;
        }
        return onChangeToolbar((BaseLayoutBinding) obj, i2);
    }

    private boolean onChangeToolbar(BaseLayoutBinding baseLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public NoticeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private NoticeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (AppCompatImageView) objArr[5], (BaseLayoutBinding) objArr[1], (LinearLayoutCompat) objArr[3], (ScrollView) objArr[2], (AppCompatTextView) objArr[4]);
        this.mDirtyFlags = -1L;
        // Registers the layoutMoreOptions so that its changes reach onFieldChange on slot 0.
        setContainedBinding(this.layoutMoreOptions);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mRootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // This layout updates no views of its own. Only the layoutMoreOptions's pending bindings run here.
        ViewDataBinding.executeBindingsOn(this.layoutMoreOptions);
    }
}
