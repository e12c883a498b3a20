/*
 * Binds a point-service terms screen made of an included header, three included terms rows, a
 * title, two description texts and a confirm button, all driven by one PointTermsActions view
 * model. setViewModel sets dirty bit 0x10 and requests a rebind. executeBindings then wraps the
 * model in two reusable callback objects, giving the dismiss callback to the header and the
 * terms-click callback to each row. The full pass (bit 0x20) also sets fixed captions, image keys,
 * text sizes and the confirm click handler. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the four included bindings.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.whox2.lguplus.R;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class TermsPointBinding extends BaseTermsBinding implements ItemClickHelper.OnItemClickListener {

	private static final IncludedLayouts includedLayouts;

	private static final SparseIntArray viewIds;

	static {
		includedLayouts = new IncludedLayouts(9);
		// Root slot 0 includes the header at slot 3 and the same terms row layout three times, at
		// slots 4 to 6.
		includedLayouts.setIncludes(0, new String[] { "header_view_layout", "item_point_service_recyclerview", "item_point_service_recyclerview", "item_point_service_recyclerview" }, new int[] { 3, 4, 5, 6 }, new int[] { R.layout.header_view_layout, R.layout.item_point_service_recyclerview, R.layout.item_point_service_recyclerview, R.layout.item_point_service_recyclerview });
		viewIds = new SparseIntArray();
		viewIds.put(R.id.point_terms_description_content_first, 7);
		// Slots 1 and 2, used for the title and the confirm button, appear in neither table.
		viewIds.put(R.id.point_terms_description_content_second, 8);
	}

	private final ConstraintLayout rootLayout;

	/**
	 * Created once in the constructor and attached to the confirm button on the full binding pass.
	 */
	private final View.OnClickListener clickListener;

	/**
	 * Cached so each rebind reuses one instance and only swaps the model it points to.
	 */
	private ReloadAction reloadAction;

	private TermsClickListener termsClickListener;

	/**
	 * Bits 0x1 to 0x8 are set by the four onFieldChange handlers, 0x10 by setViewModel and 0x20 by
	 * invalidateAll.
	 */
	private long dirtyFlags = -1L;

	public TermsPointBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
		this (_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, includedLayouts, viewIds));
	}

	private TermsPointBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		// The 4 is one observed local field per included binding; the casts follow the base
		// constructor's parameter order.
		super(_bindingComponent, _root, 4, (PhotoItemBinding) _bindings[6], (PhotoItemBinding) _bindings[5], (PhotoItemBinding) _bindings[4], (TextView) _bindings[1], (TextView) _bindings[7], (TextView) _bindings[8], (HeaderViewModel) _bindings[3], (AppCompatButton) _bindings[2]);
		// Each included binding is registered so that its changes reach onFieldChange.
		setContainedBinding(this.marketingTerms);
		setContainedBinding(this.privacyTerms);
		setContainedBinding(this.serviceTerms);
		this.rootLayout = (ConstraintLayout) _bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		setContainedBinding(this.header);
		this.confirmButton.setTag(null);
		setRootTag(_root);
		this.clickListener = new ItemClickHelper(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 32 is 0x20, the full-rebind bit. It replaces earlier bits rather than adding to
				// them, which loses nothing because every branch in executeBindings runs when 0x20
				// is set.
				dirtyFlags = 32;
		}
		this.header.invalidateAll();
		this.serviceTerms.invalidateAll();
		this.privacyTerms.invalidateAll();
		this.marketingTerms.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (this.header.hasPendingBindings()) {
			return true;
		}
		if (this.serviceTerms.hasPendingBindings()) {
			return true;
		}
		if (this.privacyTerms.hasPendingBindings()) {
			return true;
		}
		if (this.marketingTerms.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		switch (variableId) {
			// 24 is the view model's variable id; any other id is rejected with false.
			case 24:
				setViewModel((PointTermsActions) variable);
				break;
			default:
				variableSet = false;
				break;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(PointTermsActions ViewModel) {
		// Stored before the flag is set, so the next executeBindings reads the new model.
		this.viewModel = ViewModel;
		synchronized(this) {
				this.dirtyFlags |= 0x10L;
		}
		// Notifies observers of property 24 before the rebind is scheduled.
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.header.setLifecycleOwner(lifecycleOwner);
		this.serviceTerms.setLifecycleOwner(lifecycleOwner);
		this.privacyTerms.setLifecycleOwner(lifecycleOwner);
		this.marketingTerms.setLifecycleOwner(lifecycleOwner);
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Each handler sets only its own bit, and only when fieldId is 0 (a whole-object
				// change); other field ids report no change.
				return onHeaderChanged((HeaderViewModel) object, fieldId);
			case 1:
				return onServiceTermsChanged((PhotoItemBinding) object, fieldId);
			case 2:
				return onFirstTermsChanged((PhotoItemBinding) object, fieldId);
			case 3:
				return onSecondTermsChanged((PhotoItemBinding) object, fieldId);
		}
		return false;
	}

	private boolean onHeaderChanged(HeaderViewModel Header, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onServiceTermsChanged(PhotoItemBinding ServiceTerms, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onFirstTermsChanged(PhotoItemBinding FirstTerms, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onSecondTermsChanged(PhotoItemBinding SecondTerms, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					this.dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void handleClick(int position, View item) {
		PointTermsActions vm = viewModel;
		// While no view model is set, a confirm tap does nothing.
		boolean vmViewModelNotNull = vm != null;
		if (vmViewModelNotNull) {
			vm.onConfirm();
		}
	}

	protected void executeBindings() {
		long dirtyFlags = 0;
		ReloadAction reloadCallback = null;
		TermsClickListener termsCallback = null;
		synchronized(this) {
			// Copies and clears the flags under the lock, so changes made during execution
			// schedule another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PointTermsActions vm = viewModel;
		// 48 is 0x10 | 0x20, so the callbacks are rebuilt when the model changes or on a full
		// rebind.
		if ((dirtyFlags & 48) != 0) {
			// With a null model both callbacks stay null, and the rows and header receive null
			// handlers.
			if (vm != null) {
				reloadCallback = this.reloadAction;
				if (reloadCallback == null) {
					reloadCallback = new ReloadAction();
					this.reloadAction = reloadCallback;
				}
				// bind returns null only for a null model; vm is non-null here, so the cached
				// instance is returned.
				reloadCallback = reloadCallback.bind(vm);
				termsCallback = this.termsClickListener;
				if (termsCallback == null) {
					termsCallback = new TermsClickListener();
					this.termsClickListener = termsCallback;
				}
				termsCallback = termsCallback.bind(vm);
			}
		}
		// Applied even when the callbacks are null, so clearing the model also clears the
		// handlers.
		if ((dirtyFlags & 48) != 0) {
			this.marketingTerms.setItem(termsCallback);
			this.privacyTerms.setItem(termsCallback);
			this.serviceTerms.setItem(termsCallback);
			this.header.setViewModel(reloadCallback);
		}
		// Runs only on the full pass, because captions, image keys and text sizes do not depend on
		// the model.
		if ((dirtyFlags & 32) != 0) {
			this.marketingTerms.setCaption(this.getRoot().getResources().getString(R.string.marketing_agree_terms));
			this.marketingTerms.setImageUrl("POINT_MARKETING");
			this.privacyTerms.setCaption(this.getRoot().getResources().getString(R.string.service_rule));
			this.privacyTerms.setImageUrl("POINT_PRIVACY");
			this.serviceTerms.setCaption(this.getRoot().getResources().getString(R.string.service_term_info));
			this.serviceTerms.setImageUrl("POINT_SERVICE");
			ViewUtils.setScaledTextSize(this.titleText, 18);
			this.header.setTitle(this.getRoot().getResources().getString(R.string.terms_whowho_point));
			this.confirmButton.setOnClickListener(this.clickListener);
			ViewUtils.setScaledTextSize(this.confirmButton, 16);
		}
		// The included bindings run on every pass, after their inputs have been set above.
		executeBindingsOn(this.header);
		executeBindingsOn(this.serviceTerms);
		executeBindingsOn(this.privacyTerms);
		executeBindingsOn(this.marketingTerms);
	}
	/**
	 * Function0 given to the header; invoking it calls the model's onDismiss and returns null.
	 */
	public static class ReloadAction implements Function0 {
		private PointTermsActions viewModel;
		public Unit invoke() {
			// Throws NullPointerException if invoked before bind has stored a non-null model.
			this.viewModel.onDismiss();
			return null;
		}
		public ReloadAction bind(PointTermsActions value) {
			this.viewModel = value;
			// Returning null for a null model means callers pass no callback at all.
			return (value == null) ? null : this;
		}
	}
	/**
	 * Callback given to each terms row; the row's string argument is passed to onNumberClick.
	 */
	public static class TermsClickListener implements ActionCallback {
		private PointTermsActions viewModel;
		public Unit onTermsClick(String str) {
			this.viewModel.onNumberClick(str);
			return null;
		}
		public TermsClickListener bind(PointTermsActions value) {
			this.viewModel = value;
			return (value == null) ? null : this;
		}
		@Override
		public Object invoke(Object param1) {
			// The cast throws ClassCastException if a row passes anything other than a String.
			return onTermsClick((java.lang.String) param1);
		}
	}
}
