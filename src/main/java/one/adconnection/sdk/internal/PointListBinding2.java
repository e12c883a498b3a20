/*
 * Binds a point list screen to its view model: the close button forwards clicks to the view model,
 * and the RecyclerView shows the view model's point list LiveData. A long of dirty bits records
 * what changed (1 list data, 2 view model, 4 full pass). Setters and LiveData callbacks set bits
 * and request a rebind, and executeBindings later reads and clears them to update only the
 * affected views.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.point.PointListViewModel;

import java.util.List;

public class PointListBinding2 extends BasePointListBinding implements CallbackClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final TextView titleView;
    private final View.OnClickListener clickListener;

    public PointListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views of this layout into an array indexed by their
        // binding tags; there are no includes and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private boolean onLiveDataChanged(LiveData data, int fieldId) {
        // Only field id 0, the catch-all change id, marks the list dirty; other ids return false.
        if (0 == fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the click listener created with id 1; a click with no view model set does nothing.
     */
    public final void handleClick(int id, View view) {
        boolean shouldClose = true;
        PointListViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            shouldClose = false;
        }
        if (shouldClose) {
            viewModel.emitCloseEvent();
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        List items;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits and cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PointListViewModel viewModel = this.viewModel;
        List items2 = null;
        LiveData pointListObservable = ((dirtyFlags & 7) == 0 || viewModel == null) ? null : viewModel.getPointList();
        if ((dirtyFlags & 7) != 0) {
            // Registers the current LiveData as local field 0, replacing any earlier one, so its
            // changes reach onFieldChange; a null value drops the registration.
            updateLiveDataRegistration(0, pointListObservable);
            if (pointListObservable != null) {
                items2 = (List) pointListObservable.getValue();
            }
            items = items2;
        } else {
            items = null;
        }
        // The click listener and text size never change, so they are applied only on a full pass.
        // Example: setViewModel alone sets bit 2, so 2 & 7 refreshes the list while 2 & 4 skips
        // this block.
        if ((dirtyFlags & 4) != 0) {
            this.closeView.setOnClickListener(this.clickListener);
            ViewUtils.setScaledTextSize(this.titleView, 18);
        }
        if ((dirtyFlags & 7) != 0) {
            ListBindingAdapter.setRecyclerItems(this.listView, items);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setViewModel(PointListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 70 is the view model variable id, the same one setVariable accepts.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full pass covers every other bit.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        if (70 == variableId) {
            setViewModel((PointListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    static {
        INCLUDES = null;
        VIEW_ID_MAP = null;
    }

    private PointListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (RecyclerView) bindings[3]);
        // All bits are set until invalidateAll narrows them to the full-pass bit at the end of
        // construction.
        this.dirtyFlags = -1;
        this.closeView.setTag(null);
        this.listView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        this.clickListener = new CallbackClickListener(this, 1);
        invalidateAll();
    }
}
