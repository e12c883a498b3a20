/*
 * Fetcher contract built on Glide's Priority and DataSource types. loadData reports its outcome
 * through DataCallback, either as data or as an exception, and cancel and cleanup are separate
 * calls.
 */
package one.adconnection.sdk.internal;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher {

    public interface DataCallback {
        void onDataReady(Object data);

        void onLoadFailed(Exception e);
    }

    void cancel();

    void cleanup();

    Class getDataClass();

    DataSource getDataSource();

    void loadData(Priority priority, DataCallback dataCallback);
}
