package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.BR;
import com.melvevex.whowho.layer.presenters.search.SearchViewModel;
import com.whox2.lguplus.R;

/**
 * Binding of the fragment_search layout. SearchFragment sets every view from code (handleUiState),
 * so the layout binds no expressions: the variables are stored and nothing is re-bound.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.btn_back, 1);
        ids.put(R.id.etSearch, 2);
        ids.put(R.id.btnRecentAutoRecord, 3);
        ids.put(R.id.btnRecentClearAll, 4);
        ids.put(R.id.rvSearchLog, 5);
        ids.put(R.id.rvSearch, 6);
        ids.put(R.id.headerContainer, 7);
        ids.put(R.id.headerIndicator, 8);
        ids.put(R.id.contactHeaderText, 9);
        ids.put(R.id.searchHeader, 10);
        ids.put(R.id.iconUserLocationSearchHeader, 11);
        ids.put(R.id.txtBtnUserLocationSearchHeader, 12);
        ids.put(R.id.txtBtnFilterDistanceSearchHeader, 13);
        ids.put(R.id.txtBtnFilterViewCountSearchHeader, 14);
        ids.put(R.id.loadingLayout, 15);
        ids.put(R.id.emptyLayout, 16);
        ids.put(R.id.txtSearchEmpty, 17);
        ids.put(R.id.layoutMoveToTop, 18);
        ids.put(R.id.imgBtnMoveToTopDialerSearch, 19);
        ids.put(R.id.includeLayout, 20);
    }

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 21, includedLayouts, viewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent component, View root, Object[] objArr) {
        super(component, root, 0, (ImageButton) objArr[1], (EditText) objArr[2], (TextView) objArr[3],
                (TextView) objArr[4], (RecyclerView) objArr[5], (RecyclerView) objArr[6], (View) objArr[7],
                (View) objArr[8], (TextView) objArr[9], (View) objArr[10], (AppCompatImageView) objArr[11],
                (TextView) objArr[12], (TextView) objArr[13], (TextView) objArr[14], (View) objArr[15],
                (View) objArr[16], (TextView) objArr[17], (View) objArr[18], (ImageView) objArr[19],
                IncludedLayoutBinding.bind((View) objArr[20]));
        this.dirtyFlags = -1L;
        ((View) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else if (BR.uiState == variableId) {
            setUiState((UiStateModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setUiState(@Nullable UiStateModel uiState) {
        this.mUiState = uiState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
