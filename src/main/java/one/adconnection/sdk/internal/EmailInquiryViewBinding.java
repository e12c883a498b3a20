package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_email layout's binding: the layout's views that have ids, in the order
 * EmailInquiryBinding passes them to the constructor, and the layout's variables, which
 * EmailInquiryBinding binds.
 */
public abstract class EmailInquiryViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final AppCompatTextView emailDescription;
    @NonNull
    public final TextView hint;
    @NonNull
    public final View line;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvEmail;

    @Bindable
    protected Boolean hasEmail;

    protected EmailInquiryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView back,
            AppCompatButton btnNext,
            AppCompatTextView emailDescription,
            TextView hint,
            View line,
            TextView title,
            TextView tvEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnNext = btnNext;
        this.emailDescription = emailDescription;
        this.hint = hint;
        this.line = line;
        this.title = title;
        this.tvEmail = tvEmail;
    }

    public abstract void setHasEmail(@Nullable Boolean hasEmail);

    @Nullable
    public Boolean getHasEmail() {
        return hasEmail;
    }
}
