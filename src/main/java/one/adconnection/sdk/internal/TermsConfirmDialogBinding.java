/*
 * Data-binding class for a terms confirmation dialog that forwards a click on its second layout to
 * an optional Function0 agree callback. setOnAgreeClick, or setVariable with id 64, stores the
 * callback and marks it dirty. After invalidation, executeBindings installs an ItemClickHelper
 * built with this as its listener on secondLayout. handleClick then invokes whatever callback is
 * stored at the moment of the click.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TermsConfirmDialogBinding extends ContentBinding4 implements ItemClickHelper.OnItemClickListener {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Slots 2 to 9 are found by view id. Slots 0 and 1, the two ConstraintLayouts, come from the
     * layout's tagged views.
     */
    private static final SparseIntArray VIEW_ID_MAP =  new SparseIntArray();

    /**
     * Starts with all bits set, so the first executeBindings sees the listener bit (2) as dirty.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener clickCallback;

    static {
        VIEW_ID_MAP.put(com.lorrera.sdk.R.id.tv_title, 2);
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.btn_close, 3);
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.tv_message, 4);
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.cb_confirm, 5);
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.c1, 6);
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.c2, 7);
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.btn_ok, 8);
        VIEW_ID_MAP.put(com.whox2.lguplus.R.id.btn_cancel, 9);
    }

    /**
     * mapBindings allocates ten slots, indexes 0 to 9, which the private constructor casts to
     * concrete view types.
     */
    public TermsConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    /**
     * The id and view are ignored. The callback is read at click time, so replacing it needs no
     * rebind, and a null callback makes the click do nothing.
     */
    @Override
    public final void handleClick(int i , View view ) {

        Function0 viewModelVar = this.viewModel;
        if ( (viewModelVar != null ? 1 : 0) != 0) {

            Unit function = (Unit) viewModelVar.invoke();
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 2, set by invalidateAll, attaches the listener. Bit 1 from setOnAgreeClick
        // changes nothing here, because handleClick reads the field directly.
        if ((2 & j) != 0) {
            this.secondLayout.setOnClickListener(this.clickCallback);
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

    /**
     * The field is written before the dirty bit and the notification; 64 is the same id that
     * setVariable accepts.
     */
    @Override
    public void setOnAgreeClick(@Nullable Function0 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (64 == variableId) {

            setOnAgreeClick( (Function0) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    private TermsConfirmDialogBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The casts fix the slot order: 9 cancel button, 3 close, 8 OK, 6 and 7 the c1 and c2 text
        // views, 5 checkbox, 0 root layout, 4 message, 2 title, 1 the other layout.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[9]
                , (AppCompatImageButton) bindings[3]
                , (AppCompatButton) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatCheckBox) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[1]
        );

        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        setRootTag(root);
        // The helper is built with this as its listener and id 1. It is stored before
        // invalidateAll schedules the bind that installs it.
        this.clickCallback = new ItemClickHelper(this, 1);
        invalidateAll();
    }

}
