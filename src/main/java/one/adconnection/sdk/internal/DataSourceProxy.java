/*
 * Passes page queries straight to a Repository, adding nothing but the constructor's null check on
 * that repository.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class DataSourceProxy {
   private final Repository repository;

   public DataSourceProxy(Repository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * Forwards all four arguments unchanged to queryPage and returns its result, which is the
    * suspension value or the page.
    */
   public final Object fetch(String phoneNumber, long cachedIndex, int pageIndex, Continuation continuation) {
      return this.repository.queryPage(phoneNumber, cachedIndex, pageIndex, continuation);
   }
}
