package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Binding of the bottom_sheet_coupon_sort layout. Its one expression sends the items variable to
 * the list (the "items" binding adapter); views come from their ids (viewsWithIds).
 */
public class BottomSheetCouponSortBindingImpl extends BottomSheetCouponSortBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.recycler_view, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.close_button, 2);
    }

    @NonNull
    private final View mboundView0;

    // 1 marks the full pass invalidateAll asks for, 2 a new items list.
    private long mDirtyFlags = -1L;

    public BottomSheetCouponSortBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomSheetCouponSortBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (View) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * The names go to the list through the "items" binding adapter on the next pass, as the
     * layout's items attribute would send them.
     */
    @Override
    public void setItems(@Nullable List<String> items) {
        this.mItems = items;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Flag 2 is set by setItems; a full pass (1) sends the current names too.
        if ((dirtyFlags & 3L) != 0) {
            ListBindingAdapter.setRecyclerItems(this.recyclerView, this.mItems);
        }
    }
}
