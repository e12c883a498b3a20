/*
 * Binds a dialog layout to a MainViewModel through two click listeners: actionButton and
 * actionText each call the view model's onDialogButtonClick. The listeners are attached once, on
 * the full-refresh pass (bit 0x2), and read the view model only when a click happens. setViewModel
 * therefore just stores the model and sets bit 0x1, which no view update reads. No LiveData is
 * observed.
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

import com.melvevex.whowho.layer.presenters.main.MainViewModel;

public class MainDialogBinding extends MainLayoutBinding implements CallbackClickListener.ClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		// Six slots: these three ids map to slots 3 to 5, and no layouts are included.
		viewIdMap.put(com.fennera.sdk.R.id.title, 3);
		viewIdMap.put(com.whox2.lguplus.R.id.description, 4);
		viewIdMap.put(com.whox2.lguplus.R.id.second_layout, 5);
	}

	@NonNull
	private final ConstraintLayout rootLayout3;
	@NonNull
	private final TextView actionText;
	@Nullable
	private final View.OnClickListener firstClickListener;
	@Nullable
	private final View.OnClickListener secondClickListener;

	private long dirtyFlags = -1L;

	public MainDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, includedLayouts, viewIdMap));
	}

	private MainDialogBinding(
		DataBindingComponent dataBindingComponent,
		View root,
		Object[] bindings
	) {
		super(
			dataBindingComponent,
			root,
			0,
			(TextView)bindings[4],
			(AppCompatButton)bindings[1],
			(ConstraintLayout)bindings[5],
			(TextView)bindings[3]
		);
		this.rootLayout3 = (ConstraintLayout)bindings[0];
		this.rootLayout3.setTag(null);
		this.actionText = (TextView)bindings[2];
		this.actionText.setTag(null);
		this.actionButton.setTag(null);
		this.setRootTag(root);
		// Ids 1 and 2 are the sourceId values handleClick switches on; both listeners exist before
		// invalidateAll, so the first pass has something to attach.
		this.firstClickListener = new CallbackClickListener(this, 1);
		this.secondClickListener = new CallbackClickListener(this, 2);
		this.invalidateAll();
	}
	
	/**
	 * Both ids lead to the same call. With a null view model the click does nothing, and any other
	 * id matches no case.
	 */
	@Override
	public final void handleClick(int sourceId, View view) {
		MainViewModel mainViewModel;
		boolean bool;
		switch (sourceId) {
			case 1:
				mainViewModel = this.viewModel;
				bool = mainViewModel != null;
				if (bool) {
					mainViewModel.onDialogButtonClick();
				}
				
				break;
			case 2:
				mainViewModel = this.viewModel;
				bool = mainViewModel != null;
				if (bool) {
					mainViewModel.onDialogButtonClick();
				}
		}
	}
	
	/**
	 * Only bit 0x2 matters here, so a pass started by setViewModel alone (0x1) changes no view.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		if ((dirtyFlags & 0x2L) != 0L) {
			this.actionText.setOnClickListener(this.secondClickListener);
			this.actionButton.setOnClickListener(this.firstClickListener);
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x2L;
		}
		this.requestRebind();
	}
	
	/**
	 * 93 matches the id setVariable routes here; the stored view model is what handleClick reads
	 * on the next click.
	 */
	@Override
	public void setViewModel(@Nullable MainViewModel mainViewModel) {
		this.viewModel = mainViewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		
		notifyPropertyChanged(93);
		super.requestRebind();
	}
	
	/**
	 * localFieldCount is 0, so no observed field exists to mark dirty.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	/**
	 * Accepts only id 93; any other id returns false.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		boolean bool = true;
		if (93 == variableId) {
			this.setViewModel((MainViewModel)value);
		} else {
			bool = false;
		}
		
		return bool;
	}
}
