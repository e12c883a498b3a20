package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the edit_reject_message_layout layout's binding: the layout's views that have ids, in
 * the order ConfirmDialogBinding3 passes them to the constructor, and the layout's variables,
 * which ConfirmDialogBinding3 binds.
 */
public abstract class ViewDataBindingBase3 extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etMessage;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvOk;
    @NonNull
    public final AppCompatTextView tvTitle;

    protected ViewDataBindingBase3(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText etMessage,
            AppCompatTextView tvCancel,
            AppCompatTextView tvOk,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMessage = etMessage;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }
}
