/*
 * Data binding for a check-option list item. The constructor maps the inflated layout's views into
 * a 15-slot array: slot 0 is the root and slots 1 to 14 come from viewIdMap. It casts each slot to
 * its widget type and passes them to the base binding. A single dirty flag, guarded by the
 * binding's monitor, tracks pending work. No variables or observable fields are bound, so
 * executeBindings only clears that flag.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public class CheckOptionItemBinding extends OptionItemBaseBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts includedLayouts;
@Nullable
private static final SparseIntArray viewIdMap;

static {
includedLayouts = null;
// Maps each view id to its slot in the bindings array. Slots run from 1 to 14 because slot 0 is
// reserved for the root, so a new view needs a new slot below the count passed to mapBindings.
viewIdMap = new SparseIntArray();
viewIdMap.put(R.id.ll_item, 1);
viewIdMap.put(R.id.rl_title_container, 2);
viewIdMap.put(R.id.ll_check_optionNm, 3);
viewIdMap.put(R.id.ivAppsIcon, 4);
viewIdMap.put(R.id.cbCheck, 5);
viewIdMap.put(R.id.tvOptionNm, 6);
viewIdMap.put(R.id.tvOptionNmSubMsg, 7);
viewIdMap.put(R.id.tvOptionNmSub, 8);
viewIdMap.put(R.id.ivNew, 9);
viewIdMap.put(R.id.v_dummy_NmSub, 10);
viewIdMap.put(R.id.tvOptionNmSubVertical, 11);
// This id is taken from a different R class than the others in this map.
viewIdMap.put(com.lorrera.sdk.R.id.controller, 12);
viewIdMap.put(R.id.sthOptionValue, 13);
viewIdMap.put(R.id.ll_bottom_line, 14);
}
/**
 * Root RelativeLayout, taken from slot 0 of the mapped array.
 */
@NonNull
private final RelativeLayout rootLayout;

public CheckOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// The count of 15 covers the root plus the 14 mapped slots; a slot at 15 or above would not fit in
// the array.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
includedLayouts, viewIdMap));
}
private CheckOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The arguments follow the base constructor's parameter order, not slot order; for example, slot 5
// (cbCheck) is passed first. Each cast must match the widget type in the layout, or construction
// throws ClassCastException.
super(bindingComponent, root, 0
, (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
, (android.widget.FrameLayout) bindings[12]
, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
, (androidx.appcompat.widget.AppCompatImageView) bindings[9]
, (android.view.View) bindings[14]
, (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
, (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
, (android.widget.RelativeLayout) bindings[2]
, (androidx.appcompat.widget.SwitchCompat) bindings[13]
, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
, (androidx.appcompat.widget.AppCompatTextView) bindings[8]
, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
, (androidx.appcompat.widget.AppCompatTextView) bindings[11]
, (android.view.View) bindings[10]
);
this.rootLayout = (android.widget.RelativeLayout) bindings[0];
// Clears the root's tag once mapping has finished with it.
this.rootLayout.setTag(null);
// Links this binding to the root view so the binding can be found again from that view.
setRootTag(root);
// Marks the binding dirty and schedules its first bind as soon as it is built.
invalidateAll();
}

@Override
public void invalidateAll() {
// invalidateAll, hasPendingBindings and executeBindings all read and write dirtyFlags under this
// same monitor.
synchronized(this) {
        // One bit stands for "everything", because the binding has no variables that would need
        // their own bits. This value replaces the all-ones initial value.
        dirtyFlags = 0x1L;
}
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
// Returns true from construction or the last invalidateAll until executeBindings resets the flag
// to 0.
if (dirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
// Accepts any variable id and stores nothing.
boolean variableSet = true;
    return variableSet;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// With no observable fields, no field change ever asks for a rebind.
return false;
}

@Override
protected void executeBindings() {
synchronized(this) {
    // Resetting the flag is the whole bind step, since there are no expressions to apply to views.
    this.dirtyFlags = 0;
}
    return; }

// dirty flag
private  long dirtyFlags = 0xffffffffffffffffL;
}
