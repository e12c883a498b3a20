/*
 * Forwards a line-info request and its continuation to the repository and returns whatever the
 * repository returns; the repository must be non-null at construction.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.LineInfo;
import kotlin.jvm.internal.Intrinsics;

public final class LineInfoFetcher {
   private final LineInfoRepository repository;

   public LineInfoFetcher(LineInfoRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public final Object fetchLineInfo(LineInfo lineInfo, Continuation continuation) {
      return this.repository.fetchLineInfo(lineInfo, continuation);
   }
}
