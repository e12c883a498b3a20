package com.naver.gfpsdk.internal.provider;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.internal.AdComponent;

import one.adconnection.sdk.internal.ResolvedAd;

/**
 * The media extension ("rich media") of a native simple ad: the second media renderer, drawn in
 * place of the banner image when the response's media carries an extension.
 *
 * <p>No renderer for it is in this build. The response only gives an extension type ("rtype", a
 * bare number) and its IMAGES, VASTS, TEXTS and TRACKINGS assets; nothing shows how a type lays
 * those out or plays them, so none is guessed. {@link Companion#create} refuses every extension,
 * and NativeSimpleAd's own fallback for an extension that fails to build takes over: the ad
 * resolves as PREMIUM_BUT_FAILED and shows its banner image.
 */
public abstract class MediaExtensionAd extends MediaRenderer {

    public static final Companion companion = new Companion();

    MediaExtensionAd(@NonNull ResolvedAd resolvedAd) {
        super(resolvedAd, MediaRenderer.ResolvedObservationCondition.DisabledCondition.INSTANCE);
    }

    public static final class Companion {

        /**
         * Always throws: there is no renderer for any extension type (see the class comment).
         */
        @NonNull
        public MediaExtensionAd create(@NonNull AdComponent.MediaExt mediaExt) {
            throw new UnsupportedOperationException(
                "Media extension type " + mediaExt.getType() + " is not supported.");
        }
    }
}
