/*
 * Abstract data-binding base for a keypad screen that keeps its KeyPadViewModel in a protected
 * field and leaves setViewModel to subclasses.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel;

public abstract class KeyPadBindingBase extends ViewDataBinding {
    protected KeyPadViewModel viewModel;

    protected KeyPadBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(KeyPadViewModel viewModel);
}
