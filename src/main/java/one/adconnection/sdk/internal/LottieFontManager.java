/*
 * Resolves typefaces for font requests and caches them twice: by family for the base typeface, and
 * by family plus style for the styled result. getTypeface checks the styled cache; otherwise it
 * loads the base through loadTypeface and adjusts its style with applyFontStyle. loadTypeface
 * tries the family cache, then the optional delegate's typefaces and asset paths, then a typeface
 * carried by the request, and finally an asset under fonts/. Assets are read through the asset
 * manager of the View passed as callback.
 */
package one.adconnection.sdk.internal;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class LottieFontManager {
    private final FontKey fontKey = new FontKey();
    private final Map typefaceCache = new HashMap();
    private final Map familyCache = new HashMap();
    private final AssetManager assetManager;
    private String fontExtension = ".ttf";
    private FontDelegate fontDelegate;

    public LottieFontManager(Drawable.Callback callback, @Nullable FontDelegate fontDelegate) {
        this.fontDelegate = fontDelegate;
        // Without a View there is no context to reach assets, so a warning is logged and the asset
        // manager stays null.
        if (!(callback instanceof View)) {
            LogUtil.warning("LottieDrawable must be inside of a view for images to work.");
            this.assetManager = null;
            return;
        }
        this.assetManager = ((View) callback).getContext().getAssets();
    }

    private Typeface loadTypeface(FontRequest fontRequest) {
        String family = fontRequest.getFamily();
        Typeface typeface = (Typeface) this.familyCache.get(family);
        if (typeface != null) {
            return typeface;
        }
        String style = fontRequest.getStyle();
        String name = fontRequest.getName();
        FontDelegate fontDelegate = this.fontDelegate;
        typeface = null;
        // The styled lookup is tried first; fetchFont by family alone is asked only when it
        // returns null.
        if (fontDelegate != null) {
            typeface = fontDelegate.fetchStyledFont(family, style, name);
            if (typeface == null) {
                typeface = this.fontDelegate.fetchFont(family);
            }
        }
        FontDelegate fontDelegate2 = this.fontDelegate;
        // Paths are consulted only when the delegate gave no typeface, again styled before plain.
        if (fontDelegate2 != null && typeface == null) {
            String styledPath = fontDelegate2.getStyledFontPath(family, style, name);
            String fontPath = styledPath;
            if (styledPath == null) {
                fontPath = this.fontDelegate.getFontPath(family);
            }
            if (fontPath != null) {
                typeface = Typeface.createFromAsset(this.assetManager, fontPath);
            }
        }
        // a typeface set on the request wins and is not cached
        if (fontRequest.getTypeface() != null) {
            return fontRequest.getTypeface();
        }
        if (typeface == null) {
            // For family Serif and the default extension this reads fonts/Serif.ttf.
            String assetPath = "fonts/" + family + this.fontExtension;
            typeface = Typeface.createFromAsset(this.assetManager, assetPath);
        }
        this.familyCache.put(family, typeface);
        return typeface;
    }

    private Typeface applyFontStyle(Typeface typeface, String style) {
        int typefaceStyle;
        // Matching is a case-sensitive substring test: SemiBold Italic gives 3 (BOLD_ITALIC), Bold
        // gives 1 and Regular gives 0.
        boolean isItalic = style.contains("Italic");
        boolean isBold = style.contains("Bold");
        int defaultStyle = 0;
        if (isItalic && isBold) {
            typefaceStyle = 3;
        } else if (isItalic) {
            typefaceStyle = 2;
        } else {
            typefaceStyle = defaultStyle;
            if (isBold) {
                typefaceStyle = 1;
            }
        }
        // Returns the same instance when the base already has the wanted style, so no derived
        // typeface is created.
        if (typeface.getStyle() == typefaceStyle) {
            return typeface;
        }
        return Typeface.create(typeface, typefaceStyle);
    }

    public Typeface getTypeface(FontRequest fontRequest) {
        // One key object is reused for every lookup, so its contents change on each call; each
        // store into the cache uses its own key.
        this.fontKey.set(fontRequest.getFamily(), fontRequest.getStyle());
        Typeface typeface = (Typeface) this.typefaceCache.get(this.fontKey);
        if (typeface != null) {
            return typeface;
        }
        typeface = this.loadTypeface(fontRequest);
        typeface = this.applyFontStyle(typeface, fontRequest.getStyle());
        FontKey storedKey = new FontKey();
        storedKey.set(fontRequest.getFamily(), fontRequest.getStyle());
        this.typefaceCache.put(storedKey, typeface);
        return typeface;
    }

    public void setFontExtension(String fontExtension) {
        // Affects only the final asset fallback, and only for families not yet in the family
        // cache.
        this.fontExtension = fontExtension;
    }

    public void setFontDelegate(FontDelegate fontDelegate) {
        // Typefaces already cached stay as they are; only later cache misses use the new delegate.
        this.fontDelegate = fontDelegate;
    }
}
