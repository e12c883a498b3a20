/*
 * Implements the news picture gateway by handing the request straight to the injected data
 * source's suspend call.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class NewsPicRepository implements NewsPicGateway {
   private final ResultMapper dataSource;

   public NewsPicRepository(ResultMapper newsPicDataSource) {
      Intrinsics.checkNotNullParameter(newsPicDataSource, "newsPicDataSource");
      this.dataSource = newsPicDataSource;
   }

   @Override
   public Object getNewsPics(Continuation $completion) {
      // Returns whatever the data source returns, which under the Kotlin coroutine convention may
      // be the suspension marker rather than the result.
      return this.dataSource.getNewsContents($completion);
   }
}
