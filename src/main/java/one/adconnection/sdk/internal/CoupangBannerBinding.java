/*
 * Data binding for a layout whose root RelativeLayout holds two ImageViews. It has no variables or
 * observed fields, so binding only clears its dirty flag.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoupangBannerBinding extends BannerAdSponsorBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final SparseIntArray viewIdsSparseArray;

	static {
		viewIdsSparseArray = new SparseIntArray();
		// These are slot numbers in the bindings array. The root takes slot 0 and these two views
		// take slots 1 and 2, which is why mapBindings is asked for 3 entries.
		viewIdsSparseArray.put(com.whox2.lguplus.R.id.ivCoupangBannerAd, 1);
		viewIdsSparseArray.put(com.whox2.lguplus.R.id.ivCoupangFenneraLogo, 2);
	}

	@NonNull
	private final RelativeLayout rootLayout;

	public CoupangBannerBinding(
			@Nullable final DataBindingComponent _bindingComponent,
			@NonNull final View _root
	) {
		this(_bindingComponent, _root,
				CoupangBannerBinding.mapBindings(_bindingComponent, _root, 3, includes,
						viewIdsSparseArray));
	}

	/**
	 * Starts at -1 with every bit set, so hasPendingBindings returns true until the first
	 * executeBindings clears it to 0.
	 */
	private long dirtyFlags = -1L;

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(
			final int localFieldId,
			final Object object,
			final int fieldId
    ) {
		return false;
	}

	@Override
	public boolean setVariable(
			final int variableId,
			@Nullable final Object variable
    ) {
		// Returns true for any id and ignores the value, because this binding keeps no variable
		// fields.
		boolean variableSet = true;
		return variableSet;
	}

	private CoupangBannerBinding(
			final DataBindingComponent _bindingComponent,
			final View _root,
			final Object[] _bindings
    ) {
		super(_bindingComponent, _root, 0, (ImageView) _bindings[1],
				(ImageView) _bindings[2]);
		this.rootLayout = (RelativeLayout) _bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(_root);
		// Runs last, so the binding is marked dirty and a rebind is requested only after all views
		// are stored.
		invalidateAll();
	}
}
