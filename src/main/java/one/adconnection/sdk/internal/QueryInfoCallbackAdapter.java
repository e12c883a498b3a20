/*
 * Adapts Google Mobile Ads query-info generation callbacks to a QueryInfoListener. Each success is
 * paired with the ad unit id given at construction.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallbackAdapter extends QueryInfoGenerationCallback {
    private QueryInfoListener callback;
    private String adUnitId;

    public QueryInfoCallbackAdapter(String adUnitId, QueryInfoListener callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull QueryInfo queryInfo) {
        // Passes the ad unit id, the query string and the full QueryInfo, in that order.
        callback.onResult(adUnitId, queryInfo.getQuery(), queryInfo);
    }

    @Override
    public void onFailure(@NonNull String error) {
        callback.onFailure(error);
    }

}
