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
import androidx.databinding.ViewDataBinding;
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
        sViewsWithIds.put(com.whox2.lguplus.R.id.cancelButton, 4);
        sViewsWithIds.put(com.whox2.lguplus.R.id.confirmButton, 5);
        sViewsWithIds.put(com.whox2.lguplus.R.id.titleText, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.scrollView, 22);
    }

    @NonNull
    private final View mboundView0;

    // 1 is the only flag: it marks the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public FragmentWriteQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentWriteQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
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
        this.saveButton.setTag(null);
        this.deleteButton.setTag(null);
        this.typeLayout.setTag(null);
        this.categorySpinner.setTag(null);
        this.titleInput.setTag(null);
        this.contentInput.setTag(null);
        this.contentInputLayout.setTag(null);
        this.clearTitleIcon.setTag(null);
        this.clearContentIcon.setTag(null);
        this.imageIcon1.setTag(null);
        this.imageIcon2.setTag(null);
        this.imageIcon3.setTag(null);
        this.imageIcon4.setTag(null);
        this.categoryContainer.setTag(null);
        this.titleContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.attachmentContainer.setTag(null);
        this.bottomBarLayout.setTag(null);
        this.submitLayout.setTag(null);
        this.categoryText.setTag(null);
        this.titleLabel.setTag(null);
        this.contentLabel.setTag(null);
        this.counterText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.helperText.setTag(null);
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
            mDirtyFlags = 1L;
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
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }
}
