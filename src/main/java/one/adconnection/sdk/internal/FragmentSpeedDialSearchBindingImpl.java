package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.layer.presenters.contact.ContactViewModel;

import java.util.List;

/**
 * Binding of the fragment_speed_dial_search layout. The list is bound to the view model's contacts
 * (contactList, observed in local field 0); views come from their ids (viewsWithIds) or, for those
 * without one, from binding_<slot> tags.
 */
public class FragmentSpeedDialSearchBindingImpl extends SpeedDialSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {3},
                new int[] {com.whox2.lguplus.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_empty, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.recyclerView, 2);
    }

    @NonNull
    private final View mboundView0;

    // flag 0 (0x1L): viewModel.contactList
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): null
    private long mDirtyFlags = -1L;

    public FragmentSpeedDialSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSpeedDialSearchBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (BaseLayoutBinding) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.melvevex.whowho.BR.viewModel == variableId) {
            setViewModel((ContactViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melvevex.whowho.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContactList((LiveData<List<ContactData>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContactList(LiveData<List<ContactData>> ViewModelContactList, int fieldId) {
        if (fieldId == com.melvevex.whowho.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContactViewModel viewModel = mViewModel;
        LiveData<List<ContactData>> viewModelContactList = null;
        List<ContactData> viewModelContactListGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.contactList
                viewModelContactList = viewModel.getContactList();
            }
            updateLiveDataRegistration(0, viewModelContactList);
            if (viewModelContactList != null) {
                // read viewModel.contactList.getValue()
                viewModelContactListGetValue = viewModelContactList.getValue();
            }
            ListBindingAdapter.setRecyclerItems(this.recyclerView, viewModelContactListGetValue);
        }
        executeBindingsOn(toolbar);
    }
}
