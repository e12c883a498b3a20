/*
 * Holds direct references to a web view and a compact linear layout from one bound layout, passing
 * the binding component, root view and local field count to ViewDataBinding before storing both
 * views.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AdWebViewBinding extends ViewDataBinding {
  public final LinearLayoutCompat llPostcardMeta;

  public final WebView webView;

  protected AdWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llPostcardMeta, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPostcardMeta = llPostcardMeta;
    this.webView = webView;
  }
}
