package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.dialog.CommonDialogModel;

/**
 * Base of the dialog_common_bottom_sheet layout's binding: the layout's views that have ids, in
 * the order CommonDialogBinding passes them to the constructor, and the layout's variables, which
 * CommonDialogBinding binds.
 */
public abstract class CommonDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatImageButton btnClose;
    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvSubMessage;
    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    protected CommonDialogModel mModel;

    protected CommonDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnCancel,
            AppCompatImageButton btnClose,
            AppCompatButton btnOk,
            ConstraintLayout clRoot,
            RecyclerView rvItems,
            AppCompatTextView tvMessage,
            AppCompatTextView tvSubMessage,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.clRoot = clRoot;
        this.rvItems = rvItems;
        this.tvMessage = tvMessage;
        this.tvSubMessage = tvSubMessage;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable CommonDialogModel model);

    @Nullable
    public CommonDialogModel getModel() {
        return mModel;
    }
}
