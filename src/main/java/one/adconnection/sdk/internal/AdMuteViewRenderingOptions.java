package one.adconnection.sdk.internal;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpAdChoicesView;

/**
 * Rendering options of a native ad shown in the app's own ad view: the containers that view
 * provides and the native ad settings the app chose.
 */
public interface AdMuteViewRenderingOptions extends NativeRenderingOptions {
    @NonNull
    AdView getAdView();

    @NonNull
    Options getOptions();

    /** The parts of the app's native ad view the renderer fills. */
    interface AdView {
        /** The view holding the ad's assets; it becomes the renderer's content view. */
        View getAssetsContainer();

        /** Where the media goes; null when the layout has no media. */
        @Nullable
        AdLayout getMediaView();

        @Nullable
        GfpAdChoicesView getAdChoicesView();

        /** Holds the ad mute view over the ad. */
        @NonNull
        ViewGroup getAdditionalContainer();
    }

    /** The app's settings for native ads. */
    interface Options {
        boolean isBlurBackground();

        boolean isMuteEnabled();
    }
}
