/*
 * Binds the leave-membership layout to two variables: a handler and a checkVisible flag. Each
 * setter records a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and applies only the view updates those bits call for. Checkbox changes come
 * back through onChecked and are forwarded to whichever handler is current at that moment.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class LeaveMembershipBinding extends LeaveMembershipBindingBase implements CheckedChangeListener.CheckedChangeHandler {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final CompoundButton.OnCheckedChangeListener check;
    /**
     * Bit 1 marks the handler, bit 2 marks checkVisible and bit 4 marks a full invalidation.
     * executeBindings also ORs in 16 for a visible result or 8 for a hidden one.
     */
    private long mDirtyFlags;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a setter that races with this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean visible = this.checkVisible;
        long visibleFlags = dirtyFlags & 6L;
        int visibility = 0;
        // Example: setCheckVisible(null) sets bit 2, safeUnbox turns null into false, and the
        // checkbox gets visibility 8. Boolean.TRUE leaves 0, which is View.VISIBLE.
        if (visibleFlags != 0L) {
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0L) {
                dirtyFlags |= isVisible ? 16L : 8L;
            }
            if (!isVisible) {
                // View.GONE
                visibility = 8;
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.checkBox.setVisibility(visibility);
        }
        // The listener is attached only on a full invalidation, which the constructor triggers,
        // not on every variable change.
        if ((dirtyFlags & 4L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.check, null);
        }
    }

    /**
     * Reads the handler at each change, so a handler set later takes effect without a rebind. With
     * no handler, the change is ignored.
     */
    @Override
    public final void onChecked(int i, CompoundButton compoundButton, boolean z) {
        LeaveMembershipHandler currentHandler = this.handler;
        boolean hasHandler = currentHandler != null;
        if (hasHandler) {
            currentHandler.onCheckChanged(z);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setHandler(LeaveMembershipHandler leaveMembershipHandler) {
        this.handler = leaveMembershipHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setCheckVisible(Boolean bool) {
        this.checkVisible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Ids 24 and 40 are the ones that setHandler and setCheckVisible pass to
     * notifyPropertyChanged. Any other id is rejected by returning false.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (24 == i) {
            setHandler((LeaveMembershipHandler) obj);
        } else {
            if (40 != i) {
                return false;
            }
            setCheckVisible((Boolean) obj);
        }
        return true;
    }

    public LeaveMembershipBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects 8 views. Index 0 is the root, 1 is the checkbox, and 2 to 7 come
        // from VIEWS_WITH_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private LeaveMembershipBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[6], (TextView) bindings[7], (Guideline) bindings[5], (AppCompatCheckBox) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // All bits start set. invalidateAll, run after the listener is created, narrows them to 4.
        // The first pass then hides the checkbox, because checkVisible is still null, and attaches
        // the listener.
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(view);
        this.check = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    static {
        INCLUDES = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(com.whox2.lguplus.R.id.leave_membership_title, 2);
        sparseIntArray.put(com.whox2.lguplus.R.id.leave_membership_content, 3);
        sparseIntArray.put(com.whox2.lguplus.R.id.leave_membership_repeat, 4);
        sparseIntArray.put(com.whox2.lguplus.R.id.button_guide_line, 5);
        sparseIntArray.put(com.whox2.lguplus.R.id.btn_cancel_leave_membership, 6);
        sparseIntArray.put(com.whox2.lguplus.R.id.btn_submit_leave_membership, 7);
    }
}
