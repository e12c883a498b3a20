/*
 * Binds a popup layout's views to typed fields without any data variables. The static table maps
 * seventeen view ids to slots 1 to 17 of an eighteen-slot array, with slot 0 reserved for the root
 * scroll view. The public constructor fills that array through mapBindings and passes the typed
 * views to the base class. invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings only clears that flag, because no expressions are bound.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public class CallPopupBinding extends BaseDataBinding {

	/**
	 * Null because this layout includes no other layouts.
	 */
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	private static final SparseIntArray viewIds;

	static {
		includedLayouts = null;
		// Slot numbers here must match the casts in the private constructor; slot 0 belongs to the
		// root.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.top_container, 1);
		viewIds.put(R.id.textView3, 2);
		viewIds.put(R.id.imageView6, 3);
		viewIds.put(R.id.textView33, 4);
		viewIds.put(R.id.imageView7, 5);
		viewIds.put(R.id.nextPurchaseDateText, 6);
		viewIds.put(R.id.textView5, 7);
		viewIds.put(R.id.mid_container, 8);
		viewIds.put(R.id.imageView8, 9);
		viewIds.put(R.id.keyword_container, 10);
		viewIds.put(R.id.imageView9, 11);
		viewIds.put(R.id.close_discription_Text, 12);
		viewIds.put(R.id.app_close_img, 13);
		viewIds.put(R.id.bottom_container, 14);
		viewIds.put(R.id.textView7, 15);
		viewIds.put(R.id.outgoing_keyword_container, 16);
		viewIds.put(R.id.imageView10, 17);
	}

	private final NestedScrollView rootScrollView;

	/**
	 * Starts with every bit set, so a binding is pending before the first invalidateAll; 0 means
	 * nothing is left to rebind.
	 */
	private long dirtyFlags = -1L;

	public CallPopupBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
		// 18 is the slot count: the root plus the seventeen mapped ids.
		this (_bindingComponent, _root, mapBindings(_bindingComponent, _root, 18, includedLayouts, viewIds));
	}

	private CallPopupBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		// Casts are listed in the base constructor's parameter order, not slot order, so a change
		// on either side must keep each slot matched to its parameter.
		super(_bindingComponent, _root, 0, (AppCompatImageView) _bindings[13], (LinearLayoutCompat) _bindings[14], (AppCompatTextView) _bindings[12], (AppCompatImageView) _bindings[17], (AppCompatImageView) _bindings[3], (AppCompatImageView) _bindings[5], (AppCompatImageView) _bindings[9], (AppCompatImageView) _bindings[11], (LinearLayoutCompat) _bindings[10], (LinearLayoutCompat) _bindings[8], (AppCompatTextView) _bindings[6], (LinearLayoutCompat) _bindings[16], (AppCompatTextView) _bindings[2], (AppCompatTextView) _bindings[4], (AppCompatTextView) _bindings[7], (AppCompatTextView) _bindings[15], (LinearLayoutCompat) _bindings[1]);
		this.rootScrollView = (NestedScrollView) _bindings[0];
		// Clears the tag the layout carried for mapping; setRootTag then associates this binding
		// with the root view.
		this.rootScrollView.setTag(null);
		setRootTag(_root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only bit 0 is used, since the layout has no variables.
				dirtyFlags = 1;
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
	public boolean setVariable(int variableId, Object variable)  {
		// Returns true for any id and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are bound, so no change ever triggers a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// There is nothing to apply; clearing the flag makes hasPendingBindings return false.
			this.dirtyFlags = 0;
		}
	}
}
