package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_discharge_dialog layout's binding: the views of the layout that screens
 * reach by name, and its variables.
 */
public abstract class FragmentDischargeDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOk;

    protected FragmentDischargeDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton btnOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
    }
}
