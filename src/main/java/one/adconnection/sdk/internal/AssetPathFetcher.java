/*
 * Opens one asset through the subclass's openData, passes the result to the callback, and reports
 * LOCAL as the data source. loadData keeps the opened object in cachedData so that cleanup can
 * later hand it to closeData. Calling cleanup before any successful load does nothing.
 */
package one.adconnection.sdk.internal;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public abstract class AssetPathFetcher implements DataFetcher {
    /**
     * Assigned only when openData returns, so a failed open leaves it null.
     */
    private Object cachedData;
    private final AssetManager assetManager;
    private final String assetPath;

    protected abstract void closeData(Object data) throws IOException;

    protected abstract Object openData(AssetManager assetManager, String path) throws IOException;

    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override // one.adconnection.sdk.internal.DataFetcher
    public void loadData(Priority priority, DataFetcher.DataCallback callback) {
        try {
            this.cachedData = openData(this.assetManager, this.assetPath);
            callback.onDataReady(this.cachedData);
        } catch (IOException e) {
            // The stack trace is logged only when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            // The failure is reported to the callback whether or not the debug log was written.
            callback.onLoadFailed(e);
        }
    }

    @Override // one.adconnection.sdk.internal.DataFetcher
    public void cleanup() {
        Object data = this.cachedData;
        if (data == null) {
            return;
        }
        // Close failures are dropped so cleanup never throws.
        try {
            closeData(data);
        } catch (IOException e) {
        }
    }

    /**
     * No-op, so an open already under way is not interrupted.
     */
    @Override // one.adconnection.sdk.internal.DataFetcher
    public void cancel() {
    }

    @Override // one.adconnection.sdk.internal.DataFetcher
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
