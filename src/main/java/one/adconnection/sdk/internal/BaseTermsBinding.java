package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_setting_point_terms layout's binding: the layout's views that have ids, in
 * the order TermsPointBinding passes them to the constructor, and the layout's variables, which
 * TermsPointBinding binds.
 */
public abstract class BaseTermsBinding extends ViewDataBinding {
    @NonNull
    public final PhotoItemBinding marketingTerms;
    @NonNull
    public final PhotoItemBinding privacyTerms;
    @NonNull
    public final PhotoItemBinding serviceTerms;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView pointTermsDescriptionContentFirst;
    @NonNull
    public final TextView pointTermsDescriptionContentSecond;
    @NonNull
    public final HeaderViewModel header;
    @NonNull
    public final AppCompatButton confirmButton;

    @Bindable
    protected PointTermsActions viewModel;

    protected BaseTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PhotoItemBinding marketingTerms,
            PhotoItemBinding privacyTerms,
            PhotoItemBinding serviceTerms,
            TextView titleText,
            TextView pointTermsDescriptionContentFirst,
            TextView pointTermsDescriptionContentSecond,
            HeaderViewModel header,
            AppCompatButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marketingTerms = marketingTerms;
        this.privacyTerms = privacyTerms;
        this.serviceTerms = serviceTerms;
        this.titleText = titleText;
        this.pointTermsDescriptionContentFirst = pointTermsDescriptionContentFirst;
        this.pointTermsDescriptionContentSecond = pointTermsDescriptionContentSecond;
        this.header = header;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(@Nullable PointTermsActions viewModel);

    @Nullable
    public PointTermsActions getViewModel() {
        return viewModel;
    }
}
