package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_military layout's binding: the web view that MilitaryFragment loads its page
 * into.
 */
public abstract class FragmentMilitaryBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected FragmentMilitaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
