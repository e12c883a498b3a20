/*
 * Abstract data-binding base for a layout with a web view, title and subtitle texts, cancel and
 * confirm buttons, a guideline and a loading container, all exposed as public final fields.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewLayoutBinding2 extends ViewDataBinding {

    public final AppCompatButton cancelButton;
    public final Guideline guideline;
    public final AppCompatButton confirmButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final WebView webView;
    public final FrameLayout loadingContainer;

    /**
     * Views are assigned once here; the third argument goes unchanged to ViewDataBinding.
     */
    protected WebViewLayoutBinding2(Object component, View view, int localFieldCount, AppCompatButton cancelButton, Guideline guideline, AppCompatButton confirmButton, TextView titleText, TextView subtitleText, WebView webView, FrameLayout loadingContainer) {
        super(component, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.guideline = guideline;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
        this.loadingContainer = loadingContainer;
    }

}
