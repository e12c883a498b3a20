package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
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
    /**
     * The web screen's own bar: the header (hidden when no bottom bar is asked for), its back,
     * forward, refresh and close buttons and the tutorial toggle. progressBar is the same view as
     * loading.
     */
    @NonNull
    public final View headerLayout;
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatImageView btnForward;
    @NonNull
    public final AppCompatImageView btnRefresh;
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final CompoundButton toggleButton;
    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected Boolean showButton;
    @Bindable
    protected String title;

    protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton button,
            BaseLayoutBinding toolbar,
            ProgressBar loading,
            WebView webView,
            View headerLayout,
            AppCompatImageView btnBack,
            AppCompatImageView btnForward,
            AppCompatImageView btnRefresh,
            AppCompatImageView btnClose,
            CompoundButton toggleButton,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
        this.loading = loading;
        this.webView = webView;
        this.headerLayout = headerLayout;
        this.btnBack = btnBack;
        this.btnForward = btnForward;
        this.btnRefresh = btnRefresh;
        this.btnClose = btnClose;
        this.toggleButton = toggleButton;
        this.progressBar = progressBar;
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
