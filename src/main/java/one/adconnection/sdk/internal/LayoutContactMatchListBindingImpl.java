package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.data.vo.SearchContact;
import com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel;

import java.util.List;

/**
 * Binding of the layout_contact_match_list layout: the keypad's three rows of matching contacts
 * (contactSearchListLiveData), each row (binding_7 to binding_9) showing its highlighted name and
 * number, hidden while the row is empty; a tap on a row picks its contact. Views come from their
 * ids (viewsWithIds) or, for those without one, from binding_<slot> tags.
 */
public class LayoutContactMatchListBindingImpl extends ContactMatchListBinding
        implements ItemClickHelper.OnItemClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.textView3, 3);
        sViewsWithIds.put(com.whox2.lguplus.R.id.textView5, 5);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;

    // 0x1 the rows' LiveData, 0x2 the view model, 0x4 a full invalidate.
    private long mDirtyFlags = -1L;

    public LayoutContactMatchListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutContactMatchListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickHelper(this, 1);
        mCallback2 = new ItemClickHelper(this, 2);
        mCallback3 = new ItemClickHelper(this, 3);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactSearchListLiveData((LiveData<List<SearchContact>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContactSearchListLiveData(LiveData<List<SearchContact>> contactSearchList,
            int fieldId) {
        if (fieldId == 0) {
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
        KeyPadViewModel viewModel = mViewModel;
        List<SearchContact> rows = null;
        if ((dirtyFlags & 0x7L) != 0L) {
            LiveData<List<SearchContact>> contactSearchList = viewModel != null ? viewModel.getContactSearchListLiveData() : null;
            updateLiveDataRegistration(0, contactSearchList);
            rows = contactSearchList != null ? contactSearchList.getValue() : null;
            View[] rowViews = {mboundView7, mboundView8, mboundView9};
            AppCompatTextView[] names = {textView1, textView3, textView5};
            AppCompatTextView[] numbers = {textView2, textView4, textView6};
            for (int i = 0; i < 3; i++) {
                SearchContact row = rows != null ? getFromList(rows, i) : null;
                TextViewBindingAdapter.setText(names[i], row != null ? row.getName() : null);
                TextViewBindingAdapter.setText(numbers[i], row != null ? row.getPhoneNumber() : null);
                rowViews[i].setVisibility(row != null && row.getVisible() ? View.VISIBLE : View.GONE);
            }
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            mboundView7.setOnClickListener(mCallback1);
            mboundView8.setOnClickListener(mCallback2);
            mboundView9.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        KeyPadViewModel viewModel = mViewModel;
        if (viewModel != null) {
            List<SearchContact> rows = viewModel.getContactSearchListLiveData().getValue();
            SearchContact row = rows != null ? getFromList(rows, sourceId - 1) : null;
            if (row != null) {
                viewModel.selectContact(row.getContactData());
            }
        }
    }
}
