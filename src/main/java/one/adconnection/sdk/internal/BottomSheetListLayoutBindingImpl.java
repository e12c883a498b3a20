package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/**
 * Binding of the bottom_sheet_list_layout layout. Its expressions send the title to the title view
 * and the items variable to the list (the "items" binding adapter); views come from their ids
 * (viewsWithIds) or, for those without one, from binding_<slot> tags.
 */
public class BottomSheetListLayoutBindingImpl extends BottomSheetListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.rootLayout, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.listView, 3);
    }

    @NonNull
    private final View mboundView0;

    // 1 marks the full pass invalidateAll asks for, 2 a new items list, 4 a new title.
    private long mDirtyFlags = -1L;

    public BottomSheetListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomSheetListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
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
        boolean variableSet = true;
        if (com.melvevex.whowho.BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable List tems) {
        this.items = tems;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String itle) {
        this.title = itle;
        synchronized (this) {
            mDirtyFlags |= 4L;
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
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, this.title);
        }
        if ((dirtyFlags & 3L) != 0) {
            ListBindingAdapter.setRecyclerItems(this.listView, this.items);
        }
    }
}
