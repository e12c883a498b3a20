package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the location_permission_webview_layout layout's binding. HomeFragment loads the location
 * terms page into the web view, so that view is held.
 */
public abstract class LocationPermissionWebviewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    protected LocationPermissionWebviewLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
