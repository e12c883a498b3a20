/*
 * Binds a view model's list LiveData into a RecyclerView; the empty-state image and message are
 * looked up but not bound. Setting the model marks a dirty bit and requests a rebind. The rebind
 * reads the model's list LiveData and registers it as local field 0, so later value changes come
 * back through onFieldChange. It then hands the current list to the recycler helper. Flags are
 * copied and cleared under the lock before they are read, so a change that lands during a rebind
 * schedules another one.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.lineDetail.LineDetailViewModel;

import java.util.List;

public class LineDetailBinding3 extends LineDetailListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change in the list LiveData, bit 2 a new model and bit 4 a full invalidation;
     * the constructor's invalidateAll replaces the -1 start value.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.whox2.lguplus.R.id.layout_empty, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_empty, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_empty_msg, 4);
    }

    public LineDetailBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LineDetailBinding3(DataBindingComponent dataBindingComponent, View root, Object[] boundViews) {
        // Arguments follow the slots: image in 3, empty-state container in 2, message in 4,
        // RecyclerView in 1 and root in 0.
        super(dataBindingComponent, root, 1, (AppCompatImageView) boundViews[3], (ConstraintLayout) boundViews[2], (RecyclerView) boundViews[1], (AppCompatTextView) boundViews[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onDataChanged((LiveData) object, fieldId);
    }

    private boolean onDataChanged(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LineDetailViewModel lineDetailViewModel = this.model;
        List list = null;
        // Mask 7 covers all three bits, so any change re-reads the list. For example, setModel
        // sets bit 2, 2 & 7 is non-zero, and the current items reach the adapter. With a null
        // model, null is registered for field 0 and a null list is passed on.
        if ((flags & 7) != 0) {
            LiveData items = lineDetailViewModel != null ? lineDetailViewModel.getListItems() : null;
            // Registering again on every rebind ties field 0 to whatever LiveData the current
            // model returns, so swapping models moves the observer.
            updateLiveDataRegistration(0, items);
            if (items != null) {
                list = (List) items.getValue();
            }
        }
        if ((flags & 7) != 0) {
            ListBindingAdapter.setRecyclerItems(this.recyclerView, list);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 47, the model, is handled; other ids return false.
        if (47 != variableId) {
            return false;
        }
        setModel((LineDetailViewModel) variable);
        return true;
    }

    @Override
    public void setModel(LineDetailViewModel lineDetailViewModel) {
        this.model = lineDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies property listeners of id 47 before requesting the rebind that applies the new
        // model.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
}
