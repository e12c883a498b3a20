/*
 * Hosts four included child bindings inside a root layout and forwards bind, invalidate, pending
 * checks and the lifecycle owner to each of them. The parent binds no values itself. It observes
 * the four children as local fields 0 to 3 and records their changes as dirty bits 1, 2, 4 and 8.
 * Bit 16 stands for a full invalidation.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class SubscriptionPagesBinding extends SubscriptionBindingBase {
    /**
     * Six binding slots; the static block declares which slots are filled by included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray viewIds;
    private final LinearLayoutCompat contentLayout;
    /**
     * -1 leaves every bit set, so hasPendingBindings is true before the first bind.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public SubscriptionPagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    @Override
    protected void executeBindings() {
        // Only the flags are consumed. Whatever bits were set, the bind runs each child's pending
        // bindings in the order footer, body, header, actions.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.footerView);
        ViewDataBinding.executeBindingsOn(this.bodyView);
        ViewDataBinding.executeBindingsOn(this.headerView);
        ViewDataBinding.executeBindingsOn(this.actionsView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bits first, then asks the children in turn, stopping at the first one
        // that reports pending work.
        return this.footerView.hasPendingBindings() || this.bodyView.hasPendingBindings() || this.headerView.hasPendingBindings() || this.actionsView.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds their work
        // pending.
        this.footerView.invalidateAll();
        this.bodyView.invalidateAll();
        this.headerView.invalidateAll();
        this.actionsView.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observed field index given to the base. Example: localFieldId 2 with
        // fieldId 0 sets bit 4 and returns true, which asks the base to schedule a rebind.
        if (localFieldId == 0) {
            return onChangeToolbarState((BaseLayoutBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSubscriptionState((SubscriptionPageViewModel) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeDoneSubscriptionState((BaseDataBinding) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeSuspendState((SuspendServiceViewModel) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so observers inside the children follow the host's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.bodyView.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.actionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    private SubscriptionPagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 tells the base to track four observable local fields, one per included child.
        super(bindingComponent, root, 4, (BaseDataBinding) bindings[4], (BaseLayoutBinding) bindings[2], (SubscriptionPageViewModel) bindings[3], (SuspendServiceViewModel) bindings[5]);
        // Marks each child as contained in this binding, so the base links the child back to this
        // parent.
        setContainedBinding(this.headerView);
        setContainedBinding(this.footerView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.bodyView);
        setContainedBinding(this.actionsView);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot 0, the root, includes the toolbar layout into slot 2. Slot 1, the content layout,
        // includes three page layouts into slots 3, 4 and 5, matching the casts in the
        // constructor.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
        includedLayouts.setIncludes(1, new String[]{"layout_subscription_page", "layout_done_subscription_page", "layout_suspend_service_subscription_page"}, new int[]{3, 4, 5}, new int[]{com.whox2.lguplus.R.layout.layout_subscription_page, com.whox2.lguplus.R.layout.layout_done_subscription_page, com.whox2.lguplus.R.layout.layout_suspend_service_subscription_page});
        // No views are looked up by id outside the tagged and included ones.
        viewIds = null;
    }

    private boolean onChangeToolbarState(BaseLayoutBinding BaseLayoutBinding, int fieldId) {
        // fieldId 0 is the data binding id for a change to all properties. Any other id is ignored
        // and returns false; the three handlers below follow the same rule with bits 2, 4 and 8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSubscriptionState(SubscriptionPageViewModel vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeDoneSubscriptionState(BaseDataBinding BaseDataBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSuspendState(SuspendServiceViewModel vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }
}
