package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the dialog_user_invite_agree layout's binding: the layout's views that have ids, in the
 * order InviteAgreeBindingImpl passes them to the constructor, and the layout's variables, which
 * InviteAgreeBindingImpl binds.
 */
public abstract class InviteAgreeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnUserInviteAgreeCancel;
    @NonNull
    public final AppCompatButton btnUserInviteAgreeOk;
    @NonNull
    public final BaseLayoutBinding layoutToolbar;
    @NonNull
    public final AppCompatTextView tvUserInviteAgree;

    protected InviteAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnUserInviteAgreeCancel,
            AppCompatButton btnUserInviteAgreeOk,
            BaseLayoutBinding layoutToolbar,
            AppCompatTextView tvUserInviteAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUserInviteAgreeCancel = btnUserInviteAgreeCancel;
        this.btnUserInviteAgreeOk = btnUserInviteAgreeOk;
        this.layoutToolbar = layoutToolbar;
        this.tvUserInviteAgree = tvUserInviteAgree;
    }
}
