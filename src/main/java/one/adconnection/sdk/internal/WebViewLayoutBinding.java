package one.adconnection.sdk.internal;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the web view layout; its subclass supplies the views in this order.
 */
public abstract class WebViewLayoutBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat footerLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconFirst;
    public final androidx.appcompat.widget.AppCompatImageView iconSecond;
    public final androidx.appcompat.widget.AppCompatImageView iconThird;
    public final androidx.appcompat.widget.AppCompatImageView iconFourth;
    public final android.widget.RelativeLayout progressContainer;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatToggleButton toggleButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.webkit.WebView webView;

    /**
     * The argument order must match the order the subclass passes from its bindings array.
     */
    protected WebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat headerLayout
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , androidx.appcompat.widget.LinearLayoutCompat footerLayout
        , androidx.appcompat.widget.AppCompatImageView iconFirst
        , androidx.appcompat.widget.AppCompatImageView iconSecond
        , androidx.appcompat.widget.AppCompatImageView iconThird
        , androidx.appcompat.widget.AppCompatImageView iconFourth
        , android.widget.RelativeLayout progressContainer
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatToggleButton toggleButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.webkit.WebView webView
    ) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.webView = webView;
    }

}
