package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_webview layout's binding: the layout's views that have ids, in the order
 * WebViewBinding6 passes them to the constructor, and the layout's variables, which
 * WebViewBinding6 binds.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final BaseLayoutBinding toolbar;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final WebView webView;

    @Bindable
    protected Boolean showButton;
    @Bindable
    protected String title;

    protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton button,
            BaseLayoutBinding toolbar,
            ProgressBar loading,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
        this.loading = loading;
        this.webView = webView;
    }

    public abstract void setShowButton(@Nullable Boolean showButton);

    @Nullable
    public Boolean getShowButton() {
        return showButton;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }
}
