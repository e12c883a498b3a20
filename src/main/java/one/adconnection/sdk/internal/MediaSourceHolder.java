/*
 * Mutable holder of one nullable SourceItem. Every getter returns null while no source is set and
 * otherwise delegates to the source. getPreviewUrl yields a value only when the source is a
 * PreviewSourceItem.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.Nullable;

public final class MediaSourceHolder {

    @Nullable
    private SourceItem source;

    @Nullable
    public final SourceItem getSource() {
        return this.source;
    }

    public final void setSource(@Nullable SourceItem source) {
        this.source = source;
    }

    @Nullable
    public final String getLabel() {
        return this.source != null ? this.source.getLabel() : null;
    }

    @Nullable
    public final String getDescription() {
        return this.source != null ? this.source.getDescription() : null;
    }

    @Nullable
    public final String getLink() {
        return this.source != null ? this.source.getLink() : null;
    }

    @Nullable
    public final String getPreviewUrl() {
        if (this.source != null) {
            // Reading the field into a local ensures that the instanceof check and the cast act on
            // the same object.
            SourceItem current = this.source;
            if (current instanceof PreviewSourceItem) {
                return ((PreviewSourceItem) current).getPreviewUrl();
            }
        }

        return null;
    }

    @Nullable
    public final String getIconUrl() {
        return this.source != null ? this.source.getIconUrl() : null;
    }
}
