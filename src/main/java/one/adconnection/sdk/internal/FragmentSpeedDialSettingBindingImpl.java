package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.database.entities.WhowhoQuickDial;
import com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel;

import java.util.List;

/**
 * Binding of the fragment_speed_dial_setting layout. The list is bound to the view model's speed
 * dial slots (speedDialLiveData, observed in local field 0); views come from their ids
 * (viewsWithIds) or, for those without one, from binding_<slot> tags.
 */
public class FragmentSpeedDialSettingBindingImpl extends FragmentSpeedDialSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {1},
                new int[] {com.whox2.lguplus.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.recyclerView, 2);
    }

    @NonNull
    private final View mboundView0;

    // flag 0 (0x1L): viewModel.speedDialLiveData
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): null
    private long mDirtyFlags = -1L;

    public FragmentSpeedDialSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSpeedDialSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (BaseLayoutBinding) bindings[1]
                , (RecyclerView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.melvevex.whowho.BR.viewModel == variableId) {
            setViewModel((KeyPadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KeyPadViewModel viewModel) {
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
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSpeedDialLiveData((LiveData<List<WhowhoQuickDial>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSpeedDialLiveData(LiveData<List<WhowhoQuickDial>> ViewModelSpeedDialLiveData, int fieldId) {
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
        KeyPadViewModel viewModel = mViewModel;
        LiveData<List<WhowhoQuickDial>> viewModelSpeedDialLiveData = null;
        List<WhowhoQuickDial> viewModelSpeedDialLiveDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.speedDialLiveData
                viewModelSpeedDialLiveData = viewModel.getSpeedDialLiveData();
            }
            updateLiveDataRegistration(0, viewModelSpeedDialLiveData);
            if (viewModelSpeedDialLiveData != null) {
                // read viewModel.speedDialLiveData.getValue()
                viewModelSpeedDialLiveDataGetValue = viewModelSpeedDialLiveData.getValue();
            }
            ListBindingAdapter.setRecyclerItems(this.recyclerView, viewModelSpeedDialLiveDataGetValue);
        }
        executeBindingsOn(header);
    }
}
