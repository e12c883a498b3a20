/*
 * Abstract data-binding base that exposes a WebView from the bound layout. It passes the binding
 * component, root view and observed field count to ViewDataBinding.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewDataBinding extends ViewDataBinding {

  public final WebView webView;

  protected WebViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
