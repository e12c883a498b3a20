package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_protect_service_term layout's binding: the views of the layout that screens
 * reach by name, and its variables.
 */
public abstract class FragmentProtectServiceTermBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnProtectTermOk;
    @NonNull
    public final BaseLayoutBinding header;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    protected FragmentProtectServiceTermBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton btnProtectTermOk,
            BaseLayoutBinding header,
            ProgressBar progressBar,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProtectTermOk = btnProtectTermOk;
        this.header = header;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
