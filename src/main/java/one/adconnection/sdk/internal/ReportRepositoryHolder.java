package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class ReportRepositoryHolder {
   private final WhoWhoService repository;

   @Inject
   public ReportRepositoryHolder(WhoWhoService repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * Returns the repository's spam grade flow (the home's grade card reads SpamGradeResponse).
    */
   public final Flow fetchReportData() {
      return this.repository.fetchSpamGradeData();
   }
}
