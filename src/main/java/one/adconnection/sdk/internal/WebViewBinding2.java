/*
 * Abstract data binding base for a screen with an included toolbar binding and a WebView. The
 * subclass passes both from its bindings array, and the fields cannot change after construction.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public final BaseLayoutBinding toolbarLayout;
    public final android.webkit.WebView webView;

    protected WebViewBinding2(Object _bindingComponent, View _root,
                              int _localFieldCount,
                              BaseLayoutBinding toolbarLayout,
                              android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }

}
