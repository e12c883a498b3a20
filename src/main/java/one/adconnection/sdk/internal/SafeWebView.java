/*
 * WebView base class that applies fixed settings in its constructor and tears itself down in two
 * stages. The constructor creates a main-looper handler and runs configureWebView, which enables
 * JavaScript and applies the security, scrolling and mixed-content settings. destroy runs only
 * once: it calls the subclass hook onDestroyInternal and detaches the view. After a one-second
 * delay it stops loading, blanks the page, clears the cache, and only then calls WebView's own
 * destroy.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

public abstract class SafeWebView extends WebView {
    public static final Companion Companion = new Companion(null);
    public boolean destroyed;
    public final Handler mainHandler;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only checks for null and returns the same context.
         */
        public final Context wrapContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context;
        }
    }

    public SafeWebView(Context context) {
        super(Companion.wrapContext(context));
        this.mainHandler = new Handler(Looper.getMainLooper());
        configureWebView();
    }

    public final void configureSecurity() {
        WebSettings settings = getSettings();
        // Keeps this WebView from loading content-provider and file URLs.
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccess(false);
    }

    public final void configureScrolling() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setSupportZoom(false);
        getSettings().setBuiltInZoomControls(false);
    }

    public final void configureMixedContent() {
        // Secure pages may not load insecure scripts or frames; passive media stays as in a browser.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override // android.webkit.WebView
    public final void destroy() {
        // The destroyed flag turns repeated calls into no-ops, so the delayed teardown is
        // scheduled at most once.
        if (!this.destroyed) {
            this.destroyed = true;
            onDestroyInternal();
            ViewUtils3.removeFromParent(this);
            removeAllViews();
            // The delayed task keeps a reference to this view for one second after it has left its
            // parent.
            this.mainHandler.postDelayed(() -> finishDestroy(this), 1000L);
        }
    }

    public static final void finishDestroy(SafeWebView safeWebView) {
        safeWebView.stopLoading();
        safeWebView.loadUrl("about:blank");
        safeWebView.clearCache(true);
        // Goes through callSuperDestroy because calling destroy would reach the guarded override,
        // which is already a no-op at this point.
        safeWebView.callSuperDestroy();
    }

    public final void configureWebView() {
        getSettings().setJavaScriptEnabled(true);
        // Text zoom is fixed at 100 percent, and background color 0 is fully transparent.
        getSettings().setTextZoom(100);
        setBackgroundColor(0);
        configureSecurity();
        configureScrolling();
        configureMixedContent();
    }

    public final boolean getDestroyed() {
        return this.destroyed;
    }

    public abstract void onDestroyInternal();

    private void callSuperDestroy() {
        super.destroy();
    }
}
