/*
 * Holds references to the views of an outgoing-call layout without binding any data into them. The
 * public constructor maps the root and nine views found by id into a 10-slot array and passes them
 * to the superclass. After that, the dirty flag only records whether a rebind is pending.
 * executeBindings just clears that flag, so a rebind changes nothing on screen, and setVariable
 * accepts every variable id without storing anything.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OutgoingCallBinding extends BaseOutgoingCallBinding {

    /**
     * This is -1 until the constructor's invalidateAll sets it to 1. hasPendingBindings reports
     * true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are all found by id, and slot 0 holds the root layout.
        OutgoingCallBinding.sViewsWithIds.put(com.whox2.lguplus.R.id.ll_outgoing, 1);
        // This id comes from a different resource class than the other eight.
        OutgoingCallBinding.sViewsWithIds.put(com.lorrera.sdk.R.id.tv_title, 2);
        OutgoingCallBinding.sViewsWithIds.put(com.whox2.lguplus.R.id.tv_message, 3);
        OutgoingCallBinding.sViewsWithIds.put(com.whox2.lguplus.R.id.ll_bottom_call, 4);
        OutgoingCallBinding.sViewsWithIds.put(com.whox2.lguplus.R.id.btn_stop_sound, 5);
        OutgoingCallBinding.sViewsWithIds.put(com.whox2.lguplus.R.id.btn_end_call, 6);
        OutgoingCallBinding.sViewsWithIds.put(com.whox2.lguplus.R.id.rl_bottom_layer, 7);
        OutgoingCallBinding.sViewsWithIds.put(com.whox2.lguplus.R.id.iv_whowho_icon, 8);
        OutgoingCallBinding.sViewsWithIds.put(com.whox2.lguplus.R.id.btn_incorrect_detect, 9);
    }

    public OutgoingCallBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, OutgoingCallBinding.sIncludes, OutgoingCallBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is no variable to read, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // This returns true for any id and any object, and nothing is kept.
        return true;
    }

    private OutgoingCallBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The argument order maps slots to views; for example, slot 6 is btn_end_call and slot 2
        // is tv_title. Changing the id map means changing these casts to match.
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) bindings[6], (AppCompatTextView) bindings[9],
                (LinearLayoutCompat) bindings[5], (AppCompatImageView) bindings[8], (LinearLayoutCompat) bindings[4],
                (LinearLayoutCompat) bindings[1], (RelativeLayout) bindings[7], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // This leaves bit 1 set so that the first executeBindings runs and clears it.
        this.invalidateAll();
    }
}
