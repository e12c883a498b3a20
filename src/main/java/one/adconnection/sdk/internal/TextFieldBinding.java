/*
 * Abstract data-binding base for a layout holding one AppCompatEditText, which it exposes as
 * textInput after passing the standard ViewDataBinding arguments to its superclass.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding extends ViewDataBinding {
    public final AppCompatEditText textInput;

    protected TextFieldBinding(Object component, View rootView, int localFieldCount, AppCompatEditText textField) {
        super(component, rootView, localFieldCount);
        textInput = textField;
    }
}
