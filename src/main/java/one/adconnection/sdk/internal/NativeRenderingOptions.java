package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Rendering options of a native ad: besides the click policy, the views that open the ad's
 * landing page, keyed by the name of the asset whose link they follow.
 */
public interface NativeRenderingOptions extends AdRenderingOptions {
    @NonNull
    Map<String, View> getClickableViews();
}
