package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.BR;
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;

/**
 * Binding of the home_search_box layout. The only expression is the keyword field, bound both
 * ways to viewModel.keyword: the field shows the keyword, and every edit is written back, so the
 * search reads what the user typed. The six views are found by their binding_<slot> tags (1 number,
 * 2 shop, 3 URL, 4 keyword field, 5 GPS button, 6 place text).
 */
public class HomeSearchBoxBindingImpl extends HomeSearchBoxBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final View mboundView0;

    /**
     * Writes each edit of the keyword field back to viewModel.keyword. A missing view model or
     * LiveData drops the edit.
     */
    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            HomeSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelKeyword = viewModel.getKeyword();
                if (viewModelKeyword != null) {
                    viewModelKeyword.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * 0x1: the keyword LiveData changed, 0x2: the view model was replaced, 0x4: a full pass
     * (invalidateAll), which also attaches the text watcher.
     */
    private long mDirtyFlags = -1L;

    public HomeSearchBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeSearchBoxBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (EditText) bindings[4], (ImageView) bindings[5],
                (TextView) bindings[6]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.numberSearch.setTag(null);
        this.shopSearch.setTag(null);
        this.urlSearch.setTag(null);
        this.searchEdit.setTag(null);
        this.gps.setTag(null);
        this.updateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the keyword LiveData; any other field is not observed.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeSearchViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelKeyword = null;
        String viewModelKeywordGetValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelKeyword = viewModel.getKeyword();
            }
            // Observing the current LiveData, so a later change sets 0x1.
            updateLiveDataRegistration(0, viewModelKeyword);
            if (viewModelKeyword != null) {
                viewModelKeywordGetValue = viewModelKeyword.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText skips the write when the text is already equal, so an edit echoed back from
            // the LiveData does not move the cursor.
            TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null,
                    searchEditandroidTextAttrChanged);
        }
    }
}
