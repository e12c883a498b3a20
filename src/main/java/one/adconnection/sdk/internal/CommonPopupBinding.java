/*
 * Binds the common popup layout to nineteen views and two included bindings, the third-party
 * permission content and the checkbox content. It holds no variables of its own, so refresh,
 * pending-state and lifecycle calls are passed on to those two includes. mDirtyFlags records a
 * full refresh (0x4), a change reported by the checkbox include (0x1) or by the permission include
 * (0x2). executeBindings clears those bits and runs the includes' bindings. The constructor's
 * invalidateAll makes that first pass happen.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CommonPopupBinding extends CommonPopupBaseBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Nineteen slots: 0 is the root, 1 hosts the two includes placed in slots 2 and 3, and
		// slots 4 to 18 are views found by id.
		sIncludes = new ViewDataBinding.IncludedLayouts(19);
		sIncludes.setIncludes(1, new String[]{"layout_common_popup_content_third_permission", "layout_common_popup_content_checkbox"}, new int[]{2, 3}, new int[]{com.whox2.lguplus.R.layout.layout_common_popup_content_third_permission, com.whox2.lguplus.R.layout.layout_common_popup_content_checkbox});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.whox2.lguplus.R.id.infoLayout, 4);
		sViewsWithIds.put(com.whox2.lguplus.R.id.titleText, 5);
		sViewsWithIds.put(com.whox2.lguplus.R.id.webviewLayout, 6);
		sViewsWithIds.put(com.lorrera.sdk.R.id.webview, 7);
		sViewsWithIds.put(com.whox2.lguplus.R.id.empty, 8);
		sViewsWithIds.put(com.whox2.lguplus.R.id.messageText, 9);
		sViewsWithIds.put(com.whox2.lguplus.R.id.contentRadioGroup, 10);
		sViewsWithIds.put(com.whox2.lguplus.R.id.contentEditText, 11);
		sViewsWithIds.put(com.whox2.lguplus.R.id.contentText, 12);
		sViewsWithIds.put(com.whox2.lguplus.R.id.buttonLayout, 13);
		sViewsWithIds.put(com.whox2.lguplus.R.id.cancelButton, 14);
		sViewsWithIds.put(com.whox2.lguplus.R.id.confirmButtonLayout, 15);
		sViewsWithIds.put(com.whox2.lguplus.R.id.confirmBlockButton, 16);
		sViewsWithIds.put(com.whox2.lguplus.R.id.confirmBlueButton, 17);
		sViewsWithIds.put(com.whox2.lguplus.R.id.confirmRedButton, 18);
	}
	/**
	 * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
	 */
	private long mDirtyFlags = -1L;

	public CommonPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills the slot array from the inflated root using the two tables, then the
		// private constructor casts each slot to its view type.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}

	private CommonPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 2 matches the two cases in onFieldChange. Slots must follow the
		// base constructor's parameter order: many share a type, so a swap compiles but binds the
		// wrong view.
		super(bindingComponent, root, 2
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
				, (androidx.appcompat.widget.AppCompatButton) bindings[14]
				, (CheckTextViewBinding) bindings[3]
				, (androidx.appcompat.widget.AppCompatButton) bindings[16]
				, (androidx.appcompat.widget.AppCompatButton) bindings[17]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
				, (androidx.appcompat.widget.AppCompatButton) bindings[18]
				, (androidx.appcompat.widget.AppCompatEditText) bindings[11]
				, (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[12]
				, (android.view.View) bindings[8]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
				, (PermissionPopupBindingBase) bindings[2]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
				, (android.webkit.WebView) bindings[7]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
		);
		// Marks both includes as contained in this binding, so they rebind through this parent.
		setContainedBinding(this.checkboxBinding);
		this.rootLayout.setTag(null);
		this.messageText.setTag(null);
		setContainedBinding(this.thirdPermissionBinding);
		// The root is tagged with this binding before the first invalidateAll requests a rebind.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a full refresh replaces any include bits still pending.
			mDirtyFlags = 0x4L;
		}
		thirdPermissionBinding.invalidateAll();
		checkboxBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Own bits are checked first, then each include; pending work anywhere makes the whole
		// popup pending.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (thirdPermissionBinding.hasPendingBindings()) {
			return true;
		}
		if (checkboxBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId 0 is the checkbox include and 1 the permission include; any other id is
		// ignored.
		switch (localFieldId) {
			case 0:
				return onChangeCheckboxState((CheckTextViewBinding) object, fieldId);
			case 1:
				return onChangePermissionState((PermissionPopupBindingBase) object, fieldId);
		}
		return false;
	}

	private boolean onChangeCheckboxState(CheckTextViewBinding CheckboxState, int fieldId) {
		// fieldId 0 (BR._all) means the whole include changed; changes to single properties do not
		// mark this binding dirty.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePermissionState(PermissionPopupBindingBase PermissionState, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The owner is passed down so that LiveData inside the includes is observed too.
		thirdPermissionBinding.setLifecycleOwner(lifecycleOwner);
		checkboxBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// The bits are cleared without being read, because this binding sets no views itself;
			// only the includes rebind.
			mDirtyFlags = 0;
		}
		executeBindingsOn(thirdPermissionBinding);
		executeBindingsOn(checkboxBinding);
	}

}
