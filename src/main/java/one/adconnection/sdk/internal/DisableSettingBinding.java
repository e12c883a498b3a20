package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.layer.presenters.disable.DisableSettingModel;

/**
 * Binding of the item_disable_setting layout, one row of the special-permission list
 * (DisableSettingAdapter): the row (clSetting, also the root) shows the model's title and
 * description. No binder mapper entry exists for this layout, so inflate builds the binding
 * directly from the inflated row instead of going through DataBindingUtil's mapper.
 */
public class DisableSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_setting, 0);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_title, 1);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_description, 2);
    }

    @NonNull
    public final ConstraintLayout clSetting;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDescription;

    @Nullable
    protected DisableSettingModel mModel;

    // Bit 1: model; bit 2: full rebind.
    private long dirtyFlags = -1L;

    public DisableSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DisableSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clSetting = (ConstraintLayout) bindings[0];
        this.tvTitle = (TextView) bindings[1];
        this.tvDescription = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DisableSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.whox2.lguplus.R.layout.item_disable_setting, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DisableSettingBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public void setModel(@Nullable DisableSettingModel model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.melvevex.whowho.BR.model);
        super.requestRebind();
    }

    @Nullable
    public DisableSettingModel getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DisableSettingModel model = this.mModel;
        // A null model clears both texts.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, model != null ? model.getTitle() : null);
            TextViewBindingAdapter.setText(this.tvDescription, model != null ? model.getDescription() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.melvevex.whowho.BR.model == variableId) {
            setModel((DisableSettingModel) variable);
            return true;
        }
        return false;
    }
}
