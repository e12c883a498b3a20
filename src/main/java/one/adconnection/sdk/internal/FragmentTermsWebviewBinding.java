package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_terms_webview layout's binding: the layout's views that have ids, in the
 * order WebViewFragmentBindingImpl passes them to the constructor, and the layout's variables,
 * which WebViewFragmentBindingImpl binds.
 */
public abstract class FragmentTermsWebviewBinding extends ViewDataBinding {
    @NonNull
    public final BaseLayoutBinding mToolbarLayout1;
    @NonNull
    public final WebView webview;

    protected FragmentTermsWebviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            BaseLayoutBinding mToolbarLayout1,
            WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mToolbarLayout1 = mToolbarLayout1;
        this.webview = webview;
    }
}
