package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_sms_under_age layout's binding: the views of the layout that screens reach
 * by name, and its variables.
 */
public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatEditText etPhoneNumber;
    @NonNull
    public final AppCompatButton submitButton;

    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView back,
            AppCompatImageView clearIcon,
            AppCompatEditText etPhoneNumber,
            AppCompatButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clearIcon = clearIcon;
        this.etPhoneNumber = etPhoneNumber;
        this.submitButton = submitButton;
    }
}
