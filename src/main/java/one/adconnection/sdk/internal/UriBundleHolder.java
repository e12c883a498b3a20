/*
 * Holds a Uri and a Bundle; subclasses supply title, message and button text.
 */
package one.adconnection.sdk.internal;

import android.net.Uri;
import android.os.Bundle;

public abstract class UriBundleHolder {

    private Uri uri;

    private Bundle bundle;

    /**
     * Empties the Bundle in place first, so other references to it also lose its entries.
     */
    public final void clearState() {
        if (bundle != null) {
            bundle.clear();
        }
        bundle = null;
        uri = null;
    }

    public final Uri getUri() {
        return uri;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    public abstract String getTitle();

    public abstract String getMessage();

    public abstract String getButtonText();
}
