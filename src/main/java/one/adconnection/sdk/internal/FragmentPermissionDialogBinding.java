package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.dialog.PermissionDialogModel;

/**
 * Base of the fragment_permission_dialog layout's binding: the views of the layout that screens
 * reach by name, and its variables.
 */
public abstract class FragmentPermissionDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btOk;

    @Bindable
    protected PermissionDialogModel mModel;

    protected FragmentPermissionDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton btOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOk = btOk;
    }

    public abstract void setModel(@Nullable PermissionDialogModel model);

    @Nullable
    public PermissionDialogModel getModel() {
        return mModel;
    }
}
