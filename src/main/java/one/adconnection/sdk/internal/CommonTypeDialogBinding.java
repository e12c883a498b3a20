package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.dialog.CommonTypeDialogModel;

/**
 * Binds a CommonTypeDialogModel to the dialog views. Bit 0x1 marks a new viewModel and bit 0x2 marks a
 * full rebind, so any change tests the mask 0x3.
 */
public class CommonTypeDialogBinding extends CommonTypeDialogBindingBase {

	@Nullable
	private static final IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray sparseIds;
	// views
	@NonNull
	private final LinearLayoutCompat rootLayout;
	private long dirtyFlags = -1L;

	static {
		includedLayouts = null;
		sparseIds = new SparseIntArray();
		// Views with an id but no binding expression still get a slot in the bindings array (6 to
		// 8). Slots 0 to 5 are the views with a tag, so the array size 9 passed to mapBindings
		// must cover every index.
		sparseIds.put(com.whox2.lguplus.R.id.tv_icon, 6);
		sparseIds.put(com.whox2.lguplus.R.id.ly_message, 7);
		sparseIds.put(com.whox2.lguplus.R.id.ly_body, 8);
	}

	public CommonTypeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sparseIds));
	}

	private CommonTypeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(LinearLayoutCompat) bindings[8], (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[1],
				(AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[6],
				(AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]
        );
		this.thirdOption.setTag(null);
		this.rootLayout =(LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView.setTag(null);
		this.messageView.setTag(null);
		this.confirmView.setTag(null);
		this.cancelView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This replaces rather than ORs the flags. Every pending bit is dropped in favour of
			// the single full-rebind bit, which executeBindings treats like a viewModel change.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0x0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 55 is the generated id of the viewModel variable, and it is the only one this layout
		// accepts. Any other id returns false so the caller can try elsewhere.
		if (55 == variableId) {
			setModel((CommonTypeDialogModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setModel(@Nullable CommonTypeDialogModel Model) {
		this.viewModel = Model;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(55);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// The flags are copied and cleared under the lock. A setModel that arrives during the
			// binding pass then sets fresh bits and schedules another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0x0L;
		}
		@Nullable
		String modelMessage = null;
		int modelL2TextColorId = 0;
		@Nullable
		String modelL1Text = null;
		int modelL1TextColorId = 0;
		int modelL1VisibilityId = 0;
		@Nullable
		String modelL2Text = null;
		@Nullable
		String modelTitle = null;
		@Nullable
		CommonTypeDialogModel Model = this.viewModel;
		int modelL2VisibilityId = 0;
		int modelTitleVisibilityId = 0;
		boolean modelL1IsEmptyBoolean = false;
		boolean modelL2IsEmptyBoolean = false;
		boolean modelTitleIsEmptyBoolean = false;


		if ((dirtyFlags & 0x3L) != 0) {



			// With a null viewModel every text stays null. A null text counts as not empty, so all
			// three rows remain visible with no text.
			if (Model != null) {
				modelMessage = Model.getMessage();
				modelL1Text = Model.getOkText();
				modelL2TextColorId = Model.getTextColor();
				modelL1TextColorId = Model.getButtonColor();
				modelL2Text = Model.getCancelText();
				modelTitle = Model.getTitle();
			}


			if (modelL1Text != null) {
				modelL1IsEmptyBoolean = modelL1Text.isEmpty();
			}
			// Bits 0x4 to 0x80 record which branch of each emptiness test was taken. Nothing later
			// in this method reads them.
			if((dirtyFlags & 0x3L) != 0) {
				if(modelL1IsEmptyBoolean) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}


			if (modelL2Text != null) {
				modelL2IsEmptyBoolean = modelL2Text.isEmpty();
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(modelL2IsEmptyBoolean) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}


			if (modelTitle != null) {
				modelTitleIsEmptyBoolean = modelTitle.isEmpty();
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(modelTitleIsEmptyBoolean) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}


			// empty texts hide their views
			modelL1VisibilityId = ((modelL1IsEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
			modelL2VisibilityId = ((modelL2IsEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
			modelTitleVisibilityId = ((modelTitleIsEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
		}
		if ((dirtyFlags & 0x3L) != 0) {

			this.thirdOption.setVisibility(modelTitleVisibilityId);
			// The message goes through a custom adapter, while the other texts use the stock
			// setText adapter.
			ViewUtils.setFormattedText(this.titleView, modelMessage);
			TextViewBindingAdapter.setText(this.messageView, modelL2Text);
			this.messageView.setVisibility(modelL2VisibilityId);
			ViewUtils.setTextColorResource(this.messageView, modelL2TextColorId);
			TextViewBindingAdapter.setText(this.confirmView, modelL1Text);
			this.confirmView.setVisibility(modelL1VisibilityId);
			ViewUtils.setTextColorResource(this.confirmView, modelL1TextColorId);
			TextViewBindingAdapter.setText(this.cancelView, modelTitle);
		}
	}

}
