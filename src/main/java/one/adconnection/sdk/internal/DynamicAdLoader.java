package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.json.JSONObject;

import one.adconnection.sdk.AdConnector;

/**
 * Loads one of the platform's own banners (schedule entries 7 and 711) through AdLoader and turns
 * the answer into a view: its "html" in a web view, or else its "img" with "link" as the tap
 * target. The result is reported on the main thread.
 */
public final class DynamicAdLoader {
    public interface LoadCallback {
        void onLoaded(View view);

        void onFailed(int errorCode);
    }

    private final Context context;
    private final AdConnector adConnector;
    private final int prod;
    private final int width;
    private final int height;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DynamicAdLoader(Context context, AdConnector adConnector, int prod, int width, int height) {
        this.context = context;
        this.adConnector = adConnector;
        this.prod = prod;
        this.width = width;
        this.height = height;
    }

    public void load(final LoadCallback callback) {
        AdLoader adLoader = new AdLoader(context, adConnector);
        adLoader.setAdListener(new AdListener() {
            @Override
            public void onError(final int errorCode) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailed(errorCode);
                    }
                });
            }

            @Override
            public void onSuccess(final JSONObject responseData) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        View view = buildView(responseData);
                        if (view != null) {
                            callback.onLoaded(view);
                        } else {
                            callback.onFailed(200);
                        }
                    }
                });
            }
        });
        adLoader.loadAd(prod, width, height);
    }

    /**
     * Null when the answer has neither markup nor image. A size of 0 (interstitials) fills the
     * banner container.
     */
    private View buildView(JSONObject data) {
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                width > 0 ? dp(width) : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? dp(height) : ViewGroup.LayoutParams.MATCH_PARENT);
        String html = data.optString("html");
        if (!TextUtils.isEmpty(html)) {
            WebView webView = new WebView(context);
            webView.setLayoutParams(params);
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            return webView;
        }
        String image = data.optString("img");
        if (!TextUtils.isEmpty(image)) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            adConnector.displayImage(image, imageView, null);
            final String link = data.optString("link");
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adConnector.gotoBrowser(context, link);
                }
            });
            return imageView;
        }
        return null;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
