/*
 * Holds text with a one-shot load step. Construction, or the first getText after a reset, marks
 * the text loaded and constructs an InstalledAppsReporter with this loader and the current source.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

public class LazyTextLoader {
    String source = null;

    Context context = null;

    String text = "";

    boolean loaded = false;

    public LazyTextLoader(AdResultListener listener) {
        context = listener.context;

        ensureLoaded();
    }

    public String getText() {
        ensureLoaded();
        return text;
    }

    public void setText(String text) {
        // Clearing loaded means the next getText runs the load step again.
        loaded = false;
        this.text = text;
    }

    void ensureLoaded() {
        if (loaded) {
            return;
        }

        loaded = true;

        new InstalledAppsReporter(this, source);
    }

    public void setSource(String source) {
        this.source = source;
    }
}
