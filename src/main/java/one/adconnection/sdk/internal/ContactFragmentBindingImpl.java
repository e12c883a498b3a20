/*
 * Generated data-binding implementation for the contact bottom sheet: it mirrors a
 * ContactViewModel onto a search EditText, a clear-button image and a RecyclerView. Changes arrive
 * as bits in mDirtyFlags, from setViewModel, from the two observed LiveData via onFieldChange, or
 * from invalidateAll. executeBindings later takes and clears those bits and runs only the steps
 * whose mask matches. The contact list LiveData feeds the RecyclerView, the search-result LiveData
 * feeds the EditText text, and the view model's search trigger is attached as the EditText's text
 * watcher.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.contact.ContactViewModel;

import java.util.List;

public class ContactFragmentBindingImpl extends ContactBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Bit 1 marks the list LiveData as changed, 2 the search-result LiveData, 4 a new view model,
     * and 8 a full refresh. The field starts at -1 so every bit is set until the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SearchTextWatcher mBoundSearchWatcher;

    public ContactFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 to 3 come from tagged views in the layout, and 4 to 6 from
        // the ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many LiveData fields are observed; they use the local ids
        // 0 and 1 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2, (EditText)bindings[1], (AppCompatImageView)bindings[5], (ConstraintLayout)bindings[6], (RecyclerView)bindings[3], (AppCompatTextView)bindings[4]);
        this.searchEditText.setTag((Object)null);
        this.mboundView0 = (CoordinatorLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (AppCompatImageView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every mask tested in executeBindings includes bit
            // 8, so this one bit reruns every step.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 10 is the view model variable; any other id returns false to report it as unhandled
        // here.
        if (10 == variableId) {
            this.setViewModel((ContactViewModel)variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeListLiveData((LiveData)object, fieldId);
            case 1:
                return this.onChangeTitleLiveData((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeListLiveData(LiveData liveData, int fieldId) {
        // Only fieldId 0 marks the list dirty; notifications with any other field id are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTitleLiveData(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ContactViewModel viewModel = this.viewModel;
        List list = null;
        SearchTextWatcher androidDatabindingAdapterTextViewKtxSetTextWatcherAfterTextChangedImpl5 = null;
        String titleLiveDataGetValue = null;
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 12 is bits 4 and 8, so the watcher is fetched only for a new view model or a
            // full refresh.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                androidDatabindingAdapterTextViewKtxSetTextWatcherAfterTextChangedImpl5 = viewModel.getSearchTrigger();
            }

            // Mask 13 is bits 1, 4 and 8. For example, a list change alone gives flags 1, which
            // passes here but fails masks 12 and 14.
            if ((dirtyFlags & 13L) != 0L) {
                LiveData listLiveData = null;
                if (viewModel != null) {
                    listLiveData = viewModel.getContactDataLiveData();
                }

                // The slot 0 observer moves onto the current LiveData; with no view model the
                // LiveData is null and the slot is left unobserved.
                this.updateLiveDataRegistration(0, listLiveData);

                if (listLiveData != null) {
                    list = (List)listLiveData.getValue();
                }
            }

            // Mask 14 is bits 2, 4 and 8. A search-result change alone gives flags 2, so only the
            // setText step below runs.
            if ((dirtyFlags & 14L) != 0L) {
                LiveData titleLiveData = null;
                if (viewModel != null) {
                    titleLiveData = viewModel.getSearchResultLiveData();
                }

                this.updateLiveDataRegistration(1, titleLiveData);

                if (titleLiveData != null) {
                    titleLiveDataGetValue = (String)titleLiveData.getValue();
                }
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.searchEditText, titleLiveDataGetValue);
        }
        if ((dirtyFlags & 12L) != 0L) {
            // The old watcher is removed before the new one is added, so the EditText never keeps
            // two watchers from successive view models.
            if (this.mBoundSearchWatcher != null) {
                this.searchEditText.removeTextChangedListener(this.mBoundSearchWatcher);
            }
            this.mBoundSearchWatcher = androidDatabindingAdapterTextViewKtxSetTextWatcherAfterTextChangedImpl5;
            if (androidDatabindingAdapterTextViewKtxSetTextWatcherAfterTextChangedImpl5 != null) {
                this.searchEditText.addTextChangedListener(androidDatabindingAdapterTextViewKtxSetTextWatcherAfterTextChangedImpl5);
            }
        }
        // The clear button is wired only on a full refresh, since it depends on views alone and
        // not on the view model.
        if ((dirtyFlags & 8L) != 0L) {
            ImageBindingHelper.bindClearButton(this.mboundView2, this.searchEditText);
        }
        if ((dirtyFlags & 13L) != 0L) {
            ListBindingAdapter.setRecyclerItems(this.recyclerView, list);
        }
    }
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to the binding slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_contact_select_title, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_contact_select_closee, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_contact_search, 6);
    }
}
