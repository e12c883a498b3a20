/*
 * Binds a layout that has no binding variables. The constructor collects ten views, passes nine of
 * them to the SettingToggleBinding constructor and keeps the root layout itself. Because nothing
 * is bound, executeBindings only clears the dirty flag, and setVariable reports every variable id
 * as accepted without storing anything. invalidateAll marks the binding dirty and asks for a
 * rebind, and the constructor calls it once at its end.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonsBinding extends SettingToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the array needs ten entries for ids 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.adfree_event_thumb, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layoutLeftBtn, 2);
        sViewsWithIds.put(com.whox2.lguplus.R.id.leftBtnText, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.gap_view, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layoutRightBtn, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.defaultBtnText, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.no_see_area, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tb_no_see, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_no_see, 9);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags;

    public ButtonsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ButtonsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 is the count of observed fields. The views are passed in the parent's parameter
        // order rather than slot order, so each cast must match the parameter it lands in.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[6], (View) bindings[4], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[5], (AppCompatTextView) bindings[3], (LinearLayoutCompat) bindings[7], (AppCompatToggleButton) bindings[8], (AppCompatTextView) bindings[9]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Resets the root's tag to null before setRootTag records this binding on the root view.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, since no view content depends on any state here.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int i) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
