package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_sign_up layout's binding: the layout's views that have ids, in the order
 * AccountViewModelBinding passes them to the constructor, and the layout's variables, which
 * AccountViewModelBinding binds.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btCert;
    @NonNull
    public final AppCompatButton btRetry;
    @NonNull
    public final AppCompatEditText etCertSMS;
    @NonNull
    public final ConstraintLayout layoutNicknameContainer;
    @NonNull
    public final AppCompatTextView messageView;
    @NonNull
    public final AppCompatTextView tvJoinProfileTitle;
    @NonNull
    public final AppCompatTextView tvNicknameTitle;
    @NonNull
    public final AppCompatTextView tvNicknameTitleAsterisk;
    @NonNull
    public final AppCompatTextView tvNumberDescription;
    @NonNull
    public final LinearLayoutCompat tvTitle;
    @NonNull
    public final View viewLine;

    @Bindable
    protected String message;

    protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btCert,
            AppCompatButton btRetry,
            AppCompatEditText etCertSMS,
            ConstraintLayout layoutNicknameContainer,
            AppCompatTextView messageView,
            AppCompatTextView tvJoinProfileTitle,
            AppCompatTextView tvNicknameTitle,
            AppCompatTextView tvNicknameTitleAsterisk,
            AppCompatTextView tvNumberDescription,
            LinearLayoutCompat tvTitle,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCert = btCert;
        this.btRetry = btRetry;
        this.etCertSMS = etCertSMS;
        this.layoutNicknameContainer = layoutNicknameContainer;
        this.messageView = messageView;
        this.tvJoinProfileTitle = tvJoinProfileTitle;
        this.tvNicknameTitle = tvNicknameTitle;
        this.tvNicknameTitleAsterisk = tvNicknameTitleAsterisk;
        this.tvNumberDescription = tvNumberDescription;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return message;
    }
}
