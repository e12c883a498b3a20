/*
 * Data binding for a layout whose only mapped view is its ConstraintLayout root. It follows the
 * same dirty-flag cycle as the other item bindings: construction sets the flag, requestRebind
 * schedules work, and executeBindings clears it without changing any view.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintItemBinding extends ConstraintItemBaseBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts includedLayouts;
@Nullable
private static final SparseIntArray viewIdMap;

static {
includedLayouts = null;
// A null map means no child views get slots; only the root is captured.
viewIdMap = null;
}
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

public ConstraintItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// A count of 1 leaves room for the root at slot 0 and nothing else.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
includedLayouts, viewIdMap));
}
private ConstraintItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The base binding receives no child views, only the component, root and 0 local fields.
super(bindingComponent, root, 0
);
// Slot 0 must be a ConstraintLayout, or this cast throws ClassCastException.
this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // A single bit marks the binding dirty, replacing the all-ones initial value.
        dirtyFlags = 0x1L;
}
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (dirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
// Returns true for any id while keeping no value.
boolean variableSet = true;
    return variableSet;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}

@Override
protected void executeBindings() {
synchronized(this) {
    // Clearing the flag under the monitor makes hasPendingBindings report false from then on.
    this.dirtyFlags = 0;
}
    return; }

// dirty flag
private  long dirtyFlags = 0xffffffffffffffffL;
}
