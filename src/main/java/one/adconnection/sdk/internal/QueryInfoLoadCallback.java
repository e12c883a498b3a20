/*
 * Forwards the result of query-info generation to a listener. A success is tagged with the ad unit
 * id given at construction; a failure passes only the error string.
 */
package one.adconnection.sdk.internal;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoLoadCallback extends QueryInfoGenerationCallback {
   private String adUnitId;
   private QueryInfoListener listener;

   public QueryInfoLoadCallback(String adUnitId, QueryInfoListener listener) {
      this.adUnitId = adUnitId;
      this.listener = listener;
   }

   @Override
   public void onFailure(String error) {
      this.listener.onFailure(error);
   }

   @Override
   public void onSuccess(QueryInfo queryInfo) {
      // Passes the query string and the full QueryInfo object together.
      this.listener.onResult(this.adUnitId, queryInfo.getQuery(), queryInfo);
   }
}
