/*
 * An abstract data-binding holder for the dialog_need_register_email layout that keeps a confirm
 * button and two layouts. The static inflate methods build it from a LayoutInflater. The
 * one-argument form uses DataBindingUtil's default binding component.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class DialogNeedRegisterEmailBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;

    public final RelativeLayout contentLayout;

    public final ConstraintLayout containerLayout;

    protected DialogNeedRegisterEmailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton confirmButton, RelativeLayout contentLayout,
        ConstraintLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
    }

    public static DialogNeedRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DialogNeedRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // inflateInternal creates the binding for this layout with no parent and without attaching
        // it. The root view is returned detached for the caller to place. The cast relies on that
        // layout's binding being this type.
        return ((DialogNeedRegisterEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_need_register_email, null, false, component));
    }
}
