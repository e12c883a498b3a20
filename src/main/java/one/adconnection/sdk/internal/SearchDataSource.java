/*
 * Runs URL-info searches through a WhoWhoService, rejecting null arguments before the call.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class SearchDataSource {
   private final WhoWhoService repository;

   public SearchDataSource(WhoWhoService repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * Both strings are checked for null and then handed to fetchUrlInfo unchanged. The returned
    * Flow comes straight from the service.
    */
   public final Flow search(String searchType, String vender) {
      Intrinsics.checkNotNullParameter(searchType, "searchType");
      Intrinsics.checkNotNullParameter(vender, "vender");
      return this.repository.fetchUrlInfo(searchType, vender);
   }
}
