/*
 * Binds a ContactViewModel to a contact list screen: its search watcher and search-result LiveData
 * go to the search edit text, its filtered contacts feed the recycler view, and an included
 * toolbar binding is rebound with it. Setters and LiveData callbacks only set bits in dirtyFlags
 * under the object's lock. executeBindings takes and clears those bits in one step and then redoes
 * only the work whose bits are set.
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

public class ContactListBinding2 extends ContactListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_IDS;

    static {
        // 6 is the size of the bindings array; index 0, the root, includes layout_toolbar, whose
        // binding lands in slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
        SPARSE_IDS = new SparseIntArray();
        // Views with an id but no expression get fixed slots 4 and 5 so the private constructor
        // can pick them out.
        SPARSE_IDS.put(com.whox2.lguplus.R.id.layout_empty, 4);
        SPARSE_IDS.put(com.whox2.lguplus.R.id.tv_empty_contact, 5);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bits: 1 toolbar, 2 list LiveData, 4 search-result LiveData, 8 view model, 16 full rebind. It
     * starts at -1 (all bits) until the constructor's invalidateAll sets it to 16.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private SearchTextWatcher oldSearchTextWatcher;

    public ContactListBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, SPARSE_IDS));
    }

    /**
     * Handles local field 1. Field id 0 means the whole value changed; only that id sets bit 2 and
     * returns true, which requests a rebind, and any other id is ignored.
     */
    private boolean onDataListChanged(LiveData liveData, int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(LiveData liveData, int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is tested by none of executeBindings' masks; the toolbar's bindings run at the end of
     * every pass anyway.
     */
    private boolean onPresenterChanged(BaseLayoutBinding presenter, int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String countText;
        List contacts;
        SearchTextWatcher searchTextWatcher = null;
        long flags;
        // Copying and clearing under one lock means a change marked during the view updates sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        ContactViewModel viewModel = this.viewModel;

        // 30 is 2|4|8|16; with only bit 1 set, every view-model read is skipped and all values
        // stay null.
        if ((flags & 30L) != 0) {
            // 24 is 8|16, so the watcher is re-read only for a new view model or a full rebind.
            if ((flags & 24L) != 0 && viewModel != null) {
                searchTextWatcher = viewModel.getSearchTrigger();
            }
            // 26 is 2|8|16. Example: after setViewModel the flags are 8, so all three blocks run;
            // if later only the list LiveData fires, the flags are 2 and only this block runs,
            // because 2&24 and 2&28 are 0.
            if ((flags & 26L) != 0) {
                LiveData dataListLD = null;
                if (viewModel != null) {
                    dataListLD = viewModel.getFilteredContactsLiveData();
                }
                // Moves the slot-1 observer onto the current LiveData and drops any registration
                // on a previous one; null only removes it.
                updateLiveDataRegistration(1, dataListLD);
                contacts = dataListLD != null ? (List) dataListLD.getValue() : null;
            } else {
                contacts = null;
            }
            if ((flags & 28L) != 0) {
                LiveData countLD = null;
                if (viewModel != null) {
                    countLD = viewModel.getSearchResultLiveData();
                }
                updateLiveDataRegistration(2, countLD);
                countText = countLD != null ? (String) countLD.getValue() : null;
            } else {
                countText = null;
            }
        } else {
            countText = null;
            contacts = null;
        }

        if ((flags & 28L) != 0) {
            // Sets the search-result string, or null when there is no view model, whenever bit 4,
            // 8 or 16 is set.
            TextViewBindingAdapter.setText(this.searchEditText, countText);
        }
        if ((flags & 24L) != 0) {
            // This runs on every view model change or full rebind; the earlier watcher is removed
            // so only one stays attached.
            this.searchEditText.removeTextChangedListener(this.oldSearchTextWatcher);
            this.searchEditText.addTextChangedListener(searchTextWatcher);
            this.oldSearchTextWatcher = searchTextWatcher;
        }
        if ((flags & 26L) != 0) {
            ListBindingAdapter.setRecyclerItems(this.contactRecyclerView, contacts);
        }

        // The toolbar keeps its own dirty state, so its pending bindings are run on every pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // 10 is the id setVariable dispatches on, so observers of the binding see the property
        // change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing loses nothing, because 16 is in every mask
            // executeBindings tests.
            dirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((BaseLayoutBinding) object, fieldId);
            case 1:
                return onDataListChanged((LiveData) object, fieldId);
            case 2:
                return onCountChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only id 10 is accepted; false tells the caller the layout has no such variable.
        if (10 == variableId) {
            setViewModel((ContactViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Slots: 0 root, 1 search edit text, 2 recycler, 3 toolbar binding, 4 and 5 empty-state views.
     * The 3 passed up counts the observable fields that match onFieldChange's cases.
     */
    private ContactListBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 3,
                (ClearEditText) bindings[1],
                (ConstraintLayout) bindings[4],
                (BaseLayoutBinding) bindings[3],
                (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[5]);
        // Clears the tags used to find views during mapping; setRootTag then lets the binding be
        // found from the root.
        this.searchEditText.setTag(null);
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with bit 16.
        invalidateAll();
    }
}
