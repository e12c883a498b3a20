package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_sign_location layout's binding. SignLocationFragment loads the terms page
 * into the web view, sets the two texts, hides the terms area and listens on the two buttons, so
 * those six views are held; the buttons and the terms area are typed by what the screen does with
 * them (click, visibility), which leaves the layout free in its widget classes.
 */
public abstract class FragmentSignLocationBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final View layoutTerms;

    @NonNull
    public final View btnLater;

    @NonNull
    public final View btnAllow;

    protected FragmentSignLocationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WebView webView, TextView tvTitle, TextView tvContent,
            View layoutTerms, View btnLater, View btnAllow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.layoutTerms = layoutTerms;
        this.btnLater = btnLater;
        this.btnAllow = btnAllow;
    }
}
