/*
 * Glide module base that turns on manifest parsing and applies no builder options unless a
 * subclass overrides it.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.bumptech.glide.c;

public abstract class BaseGlideModule extends GlideModuleBase {

    public boolean shouldParseManifest() { return true; }

    public void applyOptions(Context context, c builder) {

    }

}
