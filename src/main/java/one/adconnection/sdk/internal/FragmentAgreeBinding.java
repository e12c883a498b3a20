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
 * Base of the fragment_agree layout's binding: the views of the layout that screens reach by name,
 * and its variables.
 */
public abstract class FragmentAgreeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAgree;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final BaseLayoutBinding toolbar;
    @NonNull
    public final WebView webView;

    @Bindable
    protected String mTerm;

    protected FragmentAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnAgree,
            ProgressBar progressBar,
            BaseLayoutBinding toolbar,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setTerm(@Nullable String term);

    @Nullable
    public String getTerm() {
        return mTerm;
    }
}
