/*
 * Binds a contact list screen to a ContactViewModel. The search field's text comes from one
 * LiveData and the RecyclerView's items from another, and the view model's search watcher is
 * attached to the field. Setters and LiveData callbacks set bits in dirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits, updates only the views whose bits are
 * set, then rebinds the included toolbar. The bits are 0x1 toolbar, 0x2 list, 0x4 search text, 0x8
 * view model and 0x10 full refresh.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.common.ClearEditText;
import com.melvevex.whowho.layer.presenters.contact.ContactViewModel;

import java.util.List;

public class ContactListBinding extends ContactFragmentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		// Eight binding slots; the root in slot 0 includes layout_toolbar, whose binding lands in
		// slot 3.
		includedLayouts = new ViewDataBinding.IncludedLayouts(8);
		includedLayouts.setIncludes(0, new String[]{ "layout_toolbar"}, new int[]{3}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
		// Maps these view ids to slots 4 to 7 of the array mapBindings returns; the constructor
		// casts those slots to the parent's view types.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(com.whox2.lguplus.R.id.tv_protect_invite_info, 4);
		viewIdMap.put(com.whox2.lguplus.R.id.view_line_1, 5);
		viewIdMap.put(com.whox2.lguplus.R.id.layout_empty, 6);
		viewIdMap.put(com.whox2.lguplus.R.id.tv_empty_contact, 7);
	}

	@NonNull
	private final ConstraintLayout rootLayout;

	private long dirtyFlags = -1L;
	/**
	 * Watcher attached to searchEditText by the last pass that had bit 0x18, kept so the next such
	 * pass can remove it before adding a new one.
	 */
	@Nullable
	private SearchTextWatcher boundSearchWatcher;

	public ContactListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, includedLayouts, viewIdMap));
	}

	private ContactListBinding(DataBindingComponent dataBindingComponent,
			View root,
			Object[] bindings) {
		// localFieldCount 3 gives observer slots 0 to 2, which onFieldChange dispatches as
		// toolbar, list and search text.
		super(dataBindingComponent,
			root,
			3,
			(ClearEditText) bindings[1],
			(ConstraintLayout) bindings[6],
			(BaseLayoutBinding) bindings[3],
			(RecyclerView) bindings[2],
			(AppCompatTextView) bindings[7],
			(AppCompatTextView) bindings[4],
			(View) bindings[5]
		);
		this.dirtyFlags = -1L;
		this.searchEditText.setTag(null);
		// Registers the included toolbar binding as a child of this one.
		this.setContainedBinding(this.toolbarBinding);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.contactRecyclerView.setTag(null);
		this.setRootTag(root);
		// invalidateAll replaces the -1 set above with 0x10, which hits every mask in
		// executeBindings, so the first pass fills all views.
		this.invalidateAll();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
		// bits for another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ContactViewModel viewModel = this.viewModel;
		SearchTextWatcher searchWatcher = null;
		String s = null;
		List contactList = null;
		LiveData liveData;
		LiveData liveData2;
		// 0x1e covers list, search text, view model and full refresh; a toolbar-only change (0x1)
		// skips every read and only rebinds the toolbar at the end.
		if ((dirtyFlags & 0x1eL) != 0L) {
			// The watcher is fetched only when the view model changed or everything is refreshed;
			// with a null view model it stays null.
			if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
				searchWatcher = viewModel.getSearchTrigger();
			}
			if ((dirtyFlags & 0x1aL) != 0L) {
				if (viewModel != null) {
					liveData2 = viewModel.getFilteredContactsLiveData();
				} else {
					liveData2 = null;
				}
				// Registering slot 1 follows a swapped view model, so later list emissions come
				// back through onListChanged; registering null drops the previous observation.
				this.updateLiveDataRegistration(1, liveData2);
				if (liveData2 != null) {
					contactList = (List) liveData2.getValue();
				}
			} else {
				contactList = null;
			}
			long searchFlags = dirtyFlags & 0x1cL;
			if (searchFlags != 0L) {
				if (viewModel != null) {
					liveData = viewModel.getSearchResultLiveData();
				} else {
					liveData = null;
				}
				this.updateLiveDataRegistration(2, liveData);
				if (liveData != null) {
					s = (String) liveData.getValue();
				}
			}
		} else {
			contactList = null;
		}
		// When only the list changed (0x2), s stays null and this block is skipped, so the field's
		// text is left alone.
		if ((dirtyFlags & 0x1cL) != 0L) {
			TextViewBindingAdapter.setText(this.searchEditText, s);
		}
		if ((dirtyFlags & 0x18L) != 0L) {
			// The watcher added on an earlier pass is removed first, so only the current view
			// model's watcher stays on the field; a null one is not added.
			if (this.boundSearchWatcher != null) {
				searchEditText.removeTextChangedListener(this.boundSearchWatcher);
			}
			this.boundSearchWatcher = searchWatcher;
			if (searchWatcher != null) {
				searchEditText.addTextChangedListener(searchWatcher);
			}
		}
		// Example: a new filtered list sets 0x2, and 0x2 & 0x1a is non-zero, so the list is
		// re-read and handed to the RecyclerView; 0x1c and 0x18 give zero, so the search field
		// keeps its text and watcher.
		if ((dirtyFlags & 0x1aL) != 0L) {
			ListBindingAdapter.setRecyclerItems(this.contactRecyclerView, contactList);
		}
		executeBindingsOn(this.toolbarBinding);
	}
	
	/**
	 * True while this binding or its toolbar still has unapplied changes.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Marks a full refresh for this binding and for the toolbar.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x10L;
		}
		this.toolbarBinding.invalidateAll();
		this.requestRebind();
	}
	
	/**
	 * Bit 0x8 redoes the watcher, list and search text on the next pass; 10 is the same id
	 * setVariable routes here.
	 */
	@Override
	public void setViewModel(@Nullable ContactViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x8L;
		}
		
		notifyPropertyChanged(10);
		super.requestRebind();
	}
	
	/**
	 * Slots follow the registrations: 0 toolbar, 1 list LiveData, 2 search-text LiveData. Only
	 * fieldId 0 sets a bit, and returning true asks for a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return this.onToolbarChanged((BaseLayoutBinding)object, fieldId);
			case 1:
				return this.onListChanged((LiveData)object, fieldId);
			case 2:
				return this.onSearchTextChanged((LiveData)object, fieldId);
			default:
				return false;
		}
	}
	
	private boolean onToolbarChanged(BaseLayoutBinding toolbarBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			
			return true;
		}
		
		return false;
	}
	
	private boolean onListChanged(LiveData list, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			
			return true;
		}
		
		return false;
	}
	
	private boolean onSearchTextChanged(LiveData searchText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * The toolbar gets the same owner, so its LiveData bindings follow the same lifecycle.
	 */
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}
	
	/**
	 * Accepts only variable id 10; any other id returns false and changes nothing.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		boolean bool = true;
		if (10 == variableId) {
			this.setViewModel((ContactViewModel)value);
		} else {
			bool = false;
		}
		
		return bool;
	}
}
