/*
 * Data-binding base class holding four views of a web page layout: a ConstraintLayout root, a
 * loading ProgressBar, the WebView and an included toolbar binding. The protected constructor
 * forwards binding setup to ViewDataBinding and stores each reference once in a final field.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final WebView webView;
    /**
     * The included toolbar (title and back button) of the open-license page.
     */
    @NonNull
    public final BaseLayoutBinding toolbarLayout;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ProgressBar loadingBar, WebView webView
        , BaseLayoutBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.webView = webView;
        this.toolbarLayout = toolbarLayout;
    }
}
