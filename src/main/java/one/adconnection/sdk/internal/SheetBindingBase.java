package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_cert layout's binding: the layout's views that have ids, in the order
 * WebViewSheetBinding passes them to the constructor, and the layout's variables, which
 * WebViewSheetBinding binds.
 */
public abstract class SheetBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat layoutRoot;
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final WebView webView;

    protected SheetBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat layoutRoot,
            AppCompatImageView btnClose,
            RelativeLayout layoutBottom,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.btnClose = btnClose;
        this.layoutBottom = layoutBottom;
        this.webView = webView;
    }
}
