/*
 * Binds a tabbed screen made of an included toolbar, a tab strip, a divider line and a view pager.
 * The static tables map the included toolbar to slot 1 and the three views to slots 2 to 4 of a
 * five-slot array. The constructor casts these into the base class and registers the toolbar as a
 * contained binding. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to that toolbar, so the two rebind together.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.whox2.lguplus.R;

public class MainTabBinding extends BaseMainTabBinding {

	private static final IncludedLayouts includeLayouts;

	private static final SparseIntArray sparseIds;

	static {
		includeLayouts = new IncludedLayouts(5);
		// The include at root slot 0 puts the layout tagged layout_toolbar_type_1 into slot 1.
		includeLayouts.setIncludes(0, new String[] { "layout_toolbar_type_1" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar_type_1 });
		sparseIds = new SparseIntArray();
		sparseIds.put(R.id.ly_tab, 2);
		sparseIds.put(R.id.line, 3);
		sparseIds.put(R.id.vp_register, 4);
	}

	private final ConstraintLayout rootLayout;

	/**
	 * Bit 0 tracks toolbar changes, and bit 1 (value 2) forces a full rebind.
	 */
	private long dirtyFlags = -1L;

	public MainTabBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
		this (_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, includeLayouts, sparseIds));
	}

	private MainTabBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		// The 1 is the count of observed local fields; here that is only the toolbar, at local id
		// 0.
		super(_bindingComponent, _root, 1, (AbstractToolbarBinding) _bindings[1], (View) _bindings[3], (TabLayout) _bindings[2], (ViewPager2) _bindings[4]);
		// Registers the toolbar so its changes are reported through onFieldChange.
		setContainedBinding(this.etcLayout);
		this.rootLayout = (ConstraintLayout) _bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(_root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 2;
		}
		// Without this the included toolbar would keep its stale bindings.
		this.etcLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either this binding or the toolbar counts as pending.
		if (this.etcLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The toolbar needs the same owner to observe lifecycle-aware data.
		this.etcLayout.setLifecycleOwner(lifecycleOwner);
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onToolbarChanged((AbstractToolbarBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * fieldId 0 means the whole toolbar changed, so bit 0 is set and true requests a rebind; any
	 * other field id is ignored.
	 */
	private boolean onToolbarChanged(AbstractToolbarBinding Toolbar, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		// There are no expressions of its own, so execution clears the flags and then runs the
		// toolbar's bindings.
		ViewDataBinding.executeBindingsOn(this.etcLayout);
	}
}
