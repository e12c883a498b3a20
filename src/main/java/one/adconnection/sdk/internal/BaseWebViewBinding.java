package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the webview_layout layout's binding: the layout's views that have ids, in the order
 * WebViewBinding5 passes them to the constructor, and the layout's variables, which
 * WebViewBinding5 binds.
 */
public abstract class BaseWebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;

    protected BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }
}
