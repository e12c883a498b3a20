package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.data.vo.SpamData;
import com.melvevex.whowho.util.Utils;

/**
 * Binding of the item_spam_number layout: the row's spam data gives the number (formatted), the
 * spam type and the report time; views come from binding_<slot> tags.
 */
public class ItemSpamNumberBinding extends SpamNumberItemBinding {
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

    // 1 marks new spam data, 2 the pass that invalidateAll asks for.
    private long mDirtyFlags = -1L;

    public ItemSpamNumberBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSpamNumberBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCheckBox.setTag(null);
        this.iconImage.setTag(null);
        this.numberText.setTag(null);
        this.nameText.setTag(null);
        this.infoText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
            setViewModel((AdapterRepository) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpamData(@Nullable SpamData pamData) {
        this.spamData = pamData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AdapterRepository iewModel) {
        this.viewModel = iewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SpamData data = this.spamData;
        if ((dirtyFlags & 3L) != 0L && data != null) {
            TextViewBindingAdapter.setText(this.numberText, Utils.INSTANCE.formatPhoneNumber(data.getPhoneNumber()));
            TextViewBindingAdapter.setText(this.infoText, data.getSpamCodeName());
            TextViewBindingAdapter.setText(this.timeText, data.getUpdateTime());
        }
    }
}
