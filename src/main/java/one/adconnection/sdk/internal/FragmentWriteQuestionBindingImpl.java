package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.textfield.TextInputLayout;
import com.melvevex.whowho.layer.presenters.setting.question.QuestionListViewModel;

/**
 * Binding of the fragment_write_question layout. The layout binds no expressions to its views, so
 * a pass only clears the dirty flag and runs the included layouts' bindings; views come from their
 * ids (viewsWithIds) or, for those without one, from binding_<slot> tags, and variables are only
 * stored for the screen to read back.
 */
public class FragmentWriteQuestionBindingImpl extends QuestionListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {17},
                new int[] {com.whox2.lguplus.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.titleText, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.scrollView, 22);
    }

    @NonNull
    private final View mboundView0;

    // 1: the view model's qnaText changed, 2: the view model was set, 4: the pass that
    // invalidateAll asks for.
    private long mDirtyFlags = -1L;

    /**
     * Two-way binding of the contents field to the view model's qnaText: each edit is written
     * back, so the screen's qnaText observer sees every change.
     */
    private InverseBindingListener edtContentsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtContents);
            QuestionListViewModel viewModelValue = viewModel;
            if (viewModelValue != null) {
                MutableLiveData<String> qnaText = viewModelValue.getQnaText();
                if (qnaText != null) {
                    qnaText.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentWriteQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentWriteQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (LinearLayoutCompat) bindings[3]
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[5]
                , (AppCompatSpinner) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatEditText) bindings[8]
                , (AppCompatEditText) bindings[9]
                , (TextInputLayout) bindings[10]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[16]
                , (BaseLayoutBinding) bindings[17]
                , (LinearLayoutCompat) bindings[18]
                , (LinearLayoutCompat) bindings[19]
                , (LinearLayoutCompat) bindings[20]
                , (LinearLayoutCompat) bindings[21]
                , (ScrollView) bindings[22]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[24]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[31]
                , (View) bindings[32]
                , (View) bindings[33]
                , (View) bindings[34]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.btnAddCertiPicture.setTag(null);
        this.btnAddRegDocumentPicture.setTag(null);
        this.typeLayout.setTag(null);
        this.btnNormalAddPicture.setTag(null);
        this.btnSubmit.setTag(null);
        this.spCategory.setTag(null);
        this.edtContents.setTag(null);
        this.edtEmail.setTag(null);
        this.contentInputLayout.setTag(null);
        this.ivAddCertiPictureDelete.setTag(null);
        this.ivAddRegDocumentPictureDelete.setTag(null);
        this.ivAgreeCheck.setTag(null);
        this.ivAgreementArrow.setTag(null);
        this.ivNormalPictureDelete.setTag(null);
        this.imageIcon4.setTag(null);
        this.llAgreement.setTag(null);
        this.llBusinessPicture.setTag(null);
        this.llBusinessRegistration.setTag(null);
        this.attachmentContainer.setTag(null);
        this.bottomBarLayout.setTag(null);
        this.submitLayout.setTag(null);
        this.tvAddCertiPicture.setTag(null);
        this.tvAddPicture.setTag(null);
        this.tvAddRegDocumentPicture.setTag(null);
        this.counterText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.tvTextCount.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
            setViewModel((QuestionListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionListViewModel iewModel) {
        this.viewModel = iewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
        if (localFieldId == 0 && fieldId == com.melvevex.whowho.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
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
        QuestionListViewModel viewModelValue = viewModel;
        MutableLiveData<String> qnaText = null;
        String qnaTextValue = null;
        if ((dirtyFlags & 7L) != 0) {
            if (viewModelValue != null) {
                qnaText = viewModelValue.getQnaText();
            }
            updateLiveDataRegistration(0, qnaText);
            if (qnaText != null) {
                qnaTextValue = qnaText.getValue();
            }
            TextViewBindingAdapter.setText(this.edtContents, qnaTextValue);
        }
        if ((dirtyFlags & 4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtContents, null, null, null,
                    edtContentsandroidTextAttrChanged);
        }
        executeBindingsOn(toolbar);
    }
}
