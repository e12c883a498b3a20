/*
 * Glide module that adds SVG support when Glide sets up. registerComponents gives the registry an
 * InputStream-to-SVG decoder and an SVG-to-PictureDrawable transcoder, so SVG data can be loaded
 * as a drawable. applyOptions passes the listener from GlideListeners.oversizeListener() to the
 * builder.
 */
package com.melvevex.whowho.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

import one.adconnection.sdk.internal.BaseGlideModule;
import one.adconnection.sdk.internal.GlideListeners;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.SvgDecoder;
import one.adconnection.sdk.internal.SvgDrawableTranscoder;

public final class WhoGlide extends BaseGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(registry, "registry");
        registry.q(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder()).b(InputStream.class, SVG.class, new SvgDecoder());
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.a(GlideListeners.oversizeListener());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for older-style modules, so only
        // the setup done by this module applies.
        return false;
    }
}
