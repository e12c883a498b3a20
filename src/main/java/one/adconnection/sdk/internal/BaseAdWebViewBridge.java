package one.adconnection.sdk.internal;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base for the objects that connect an ad page to the SDK: holds the web view, its container and
 * a context, and reads the parameters of the command URLs the page sends.
 */
public abstract class BaseAdWebViewBridge {
    @NonNull
    private final Context context;

    @NonNull
    private final FrameLayout adWebViewContainer;

    @NonNull
    private final AdWebView adWebView;

    public BaseAdWebViewBridge(@NonNull Context context, @NonNull FrameLayout adWebViewContainer,
            @NonNull AdWebView adWebView) {
        this.context = context;
        this.adWebViewContainer = adWebViewContainer;
        this.adWebView = adWebView;
    }

    @NonNull
    public final Context getContext() {
        return context;
    }

    @NonNull
    public final FrameLayout getAdWebViewContainer() {
        return adWebViewContainer;
    }

    @NonNull
    public final AdWebView getAdWebView() {
        return adWebView;
    }

    /**
     * The command's query parameters, one value per name (the first when a name repeats), in the
     * order the page wrote them.
     */
    @NonNull
    public final Map<String, String> getQueryParameters(@NonNull Uri uri) {
        Map<String, String> params = new LinkedHashMap<>();
        if (uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            if (value != null) {
                params.put(name, value);
            }
        }
        return params;
    }
}
