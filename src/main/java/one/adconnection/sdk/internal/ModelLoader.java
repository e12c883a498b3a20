/*
 * Defines loaders that report whether they handle a model and, given a model, size and
 * DecodeOptions, build LoadData pairing a DownloadRequest key with a DataFetcher.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public interface ModelLoader {

    LoadData buildLoadData(Object model, int width, int height, DecodeOptions options);

    boolean handles(Object model);

    class LoadData {
        public final DownloadRequest sourceKey;
        public final List alternateKeys;
        public final DataFetcher fetcher;

        /**
         * Convenience form with no alternate keys; delegates with an empty list.
         */
        public LoadData(@NonNull DownloadRequest sourceKey, @NonNull DataFetcher fetcher) {
            this(sourceKey, Collections.<DownloadRequest>emptyList(), fetcher);
        }

        /**
         * Each argument passes through Objects2.requireNonNull before being stored in the final
         * fields.
         */
        public LoadData(@NonNull DownloadRequest sourceKey,
                        @NonNull List<DownloadRequest> alternateKeys, @NonNull DataFetcher fetcher) {
            this.sourceKey = (DownloadRequest) Objects2.requireNonNull(sourceKey);
            this.alternateKeys = (List) Objects2.requireNonNull(alternateKeys);
            this.fetcher = (DataFetcher) Objects2.requireNonNull(fetcher);
        }
    }
}
